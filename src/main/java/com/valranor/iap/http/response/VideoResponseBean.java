/*
 * Data returned by both videoJob and queryVideo. It carries the URLs of the fused image or fused
 * video, the status and error text of the asynchronous job, and the job and request identifiers.
 * Callers read whichever fields apply to their call.
 */
package com.valranor.iap.http.response;

public class VideoResponseBean {

    public String getFusedImage() {
        return fusedImage;
    }

    public void setFusedImage(String fusedImage) {
        this.fusedImage = fusedImage;
    }

    public String getFusedVideo() {
        return fusedVideo;
    }

    public void setFusedVideo(String fusedVideo) {
        this.fusedVideo = fusedVideo;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getJobErrorMsg() {
        return jobErrorMsg;
    }

    public void setJobErrorMsg(String jobErrorMsg) {
        this.jobErrorMsg = jobErrorMsg;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    private String fusedImage;//图片融合结果图片url
    private String fusedVideo;//视频融合结果视频url
    private String jobStatus;// 视频融合异步任务状态
    private String jobErrorMsg;// 异步任务结果异常报错信息
    /**
     * The identifier of an asynchronous job, as returned by the server.
     */
    private String jobId;// 任务ID
    private String requestId;// 视频任务 requestId


    /**
     * Prints all six fields with each value in single quotes; a null field prints as the text
     * null, so an unset status shows as jobStatus='null'. Useful for logging a poll result.
     */
    @Override
    public String toString() {
        return "VideoResponseBean{" +
                "fusedImage='" + fusedImage + '\'' +
                ", fusedVideo='" + fusedVideo + '\'' +
                ", jobStatus='" + jobStatus + '\'' +
                ", jobErrorMsg='" + jobErrorMsg + '\'' +
                ", jobId='" + jobId + '\'' +
                ", requestId='" + requestId + '\'' +
                '}';
    }
}
