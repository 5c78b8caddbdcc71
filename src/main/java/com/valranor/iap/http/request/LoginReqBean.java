/*
 * Write-only Gson body. It needs only setters, because Gson reads the private fields ip, imei and
 * version directly and sends them under those names.
 */
package com.valranor.iap.http.request;

/**
 * member/info body: the device's address, id and app version.
 */
public class LoginReqBean {

    private String ip;
    private String imei;
    private String version;

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
