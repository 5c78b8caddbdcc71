/*
 * Pairs a type code, a TTNativeAd and a video url, stored as given without checks.
 */
package com.valranor.iap.ad.bean;

import com.bytedance.sdk.openadsdk.TTNativeAd;

public class NativePatchItem {
    public int type;
    public TTNativeAd nativeAd;
    public String videoUrl;

    public NativePatchItem(int type, TTNativeAd nativeAd, String videoUrl) {
        this.type = type;
        this.nativeAd = nativeAd;
        this.videoUrl = videoUrl;
    }
}
