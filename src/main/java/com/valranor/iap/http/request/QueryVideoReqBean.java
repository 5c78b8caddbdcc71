/*
 * Gson body holding only jobId, sent under that JSON key.
 */
package com.valranor.iap.http.request;

/**
 * tencent/face/queryVideo body.
 */
public class QueryVideoReqBean {

    private String jobId;

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
