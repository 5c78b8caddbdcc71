/*
 * Write-only Gson body whose field names are the JSON keys. An int left unset is sent as 0, while
 * a null string is left out under Gson's default settings.
 */
package com.valranor.iap.http.request;

/**
 * pay/createOrder body; type is the chosen package.
 */
public class PayOrderReqBean {

    private int orderAmount;
    private String imei;
    private String orderNo;
    private int type;

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
