/*
 * Gson fills code, msg and data by reflection from each reply. data takes its type from the T the
 * call is declared with, and a missing key leaves 0 or null.
 */
package com.valranor.iap.http.response;

/**
 * Envelope of every backend reply: code 200 on success, msg for the user otherwise, data the
 * call's own bean.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
