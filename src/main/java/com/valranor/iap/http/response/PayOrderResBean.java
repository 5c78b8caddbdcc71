/*
 * Gson fills awakeAlipayMsg; it stays null when the reply lacks that key.
 */
package com.valranor.iap.http.response;

/**
 * The created order; awakeAlipayMsg is the order string handed to PayTask.payV2.
 */
public class PayOrderResBean {

    private String awakeAlipayMsg;

    public String getAwakeAlipayMsg() {
        return awakeAlipayMsg;
    }
}
