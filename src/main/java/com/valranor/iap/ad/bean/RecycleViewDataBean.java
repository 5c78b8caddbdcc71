/*
 * Mutable list row with text, a native ad and a type code; dataType starts at 0.
 */
package com.valranor.iap.ad.bean;

import com.bytedance.sdk.openadsdk.TTNativeAd;

public class RecycleViewDataBean {

	public static final int NORMAL_DATA_TYPE = 1;
	public static final int AD_DATA_TYPE = 2;

	public String content;

	public int dataType;

	public TTNativeAd nativeAd;
}
