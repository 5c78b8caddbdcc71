package com.valranor.iap.handler;

/**
 * 请求接口的状态回调
 */
public interface SuccessHandler {

    /**
     * 成功
     */
    void onSuccess();

    /**
     * 失败
     */
    void onFail(String errMsg);

}
