/*
 * Holds one entry of a local media list. An entry is either a bundled video, described by a
 * display name, raw video and cover resource ids and a model id, or a bare photo path. Each
 * constructor fills only its own group of fields. The other fields stay null or 0 until a setter
 * runs.
 */
package com.valranor.iap.common;

import java.io.Serializable;

/**
 * Being Serializable lets instances go through Java serialization, so every field must stay a
 * serializable type.
 */
public class LocalVideoBean implements Serializable {
    // 视频资源
    private int videoRes;
    // 视频名称
    private String videoName;
    // 视频封面
    private int videoImgRes;
    // 模型ID
    private String modelId;

    public LocalVideoBean(String videoName, int videoRes, int videoImgRes, String modelId) {
        this.videoRes = videoRes;
        this.videoName = videoName;
        this.videoImgRes = videoImgRes;
        this.modelId = modelId;
    }

    private String photoPath;

    public LocalVideoBean(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getVideoRes() {
        return videoRes;
    }

    public void setVideoRes(int videoRes) {
        this.videoRes = videoRes;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public int getVideoImgRes() {
        return videoImgRes;
    }

    public void setVideoImgRes(int videoImgRes) {
        this.videoImgRes = videoImgRes;
    }
}
