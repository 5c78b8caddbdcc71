/*
 * Gson body that nests one MergeInfosDTO per face under mergeInfos. The field names are the JSON
 * keys sent, including the exact casing of templateFaceID.
 */
package com.valranor.iap.http.request;

import java.util.List;

/**
 * tencent/face/video body: the faces to merge into the template of modelId.
 */
public class VideoRequestBean {

    private List<MergeInfosDTO> mergeInfos;
    private String modelId;
    private String projectId;
    /**
     * skipSign is a primitive, so it is always sent, as false when never set. Under Gson's default
     * settings, a null list or string is left out of the body.
     */
    private boolean skipSign;

    public void setMergeInfos(List<MergeInfosDTO> mergeInfos) {
        this.mergeInfos = mergeInfos;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setSkipSign(boolean skipSign) {
        this.skipSign = skipSign;
    }

    /**
     * One face: the Base64 JPEG and the template face it replaces.
     */
    public static class MergeInfosDTO {

        private String image;
        private String templateFaceID;

        public void setImage(String image) {
            this.image = image;
        }

        public void setTemplateFaceID(String templateFaceID) {
            this.templateFaceID = templateFaceID;
        }
    }
}
