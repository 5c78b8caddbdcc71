/*
 * Holds one list entry that is either normal content, named by video and image ids, or an ad with
 * a TTAdNative.
 */
package com.valranor.iap.ad.bean;

import com.bytedance.sdk.openadsdk.TTAdNative;

public class NativeDrawItem {
    public static final int NORMAL_ITEM = 1;
    public static final int AD_ITEM =2;

    /**
     * Takes NORMAL_ITEM or AD_ITEM, but the constructor does not check it.
     */
    public int type;
    public int videoId;
    public int ImgId;
    public TTAdNative nativeAd;

    public NativeDrawItem(int type, TTAdNative nativeAd, int videoId, int imgId) {
        this.type = type;
        this.nativeAd = nativeAd;
        this.videoId = videoId;
        this.ImgId = imgId;
    }
}
