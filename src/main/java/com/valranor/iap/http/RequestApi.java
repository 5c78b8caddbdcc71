package com.valranor.iap.http;

/**
 * 接口信息
 */
public interface RequestApi {

    /**
     * 图片融合 - 请求地址
     */
    String FUSION_PIC = "/media/picFusion";

    /**
     * 视频融合 - 请求地址
     */
    String FUSION_VIDEO = "/media/videoFusion";

}
