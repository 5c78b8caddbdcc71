/*
 * Response data for the hair-style call, holding the result image as Base64 text with a helper
 * that turns it into bytes.
 */
package com.valranor.iap.http.response;

import android.util.Base64;

public class AIPictureResponse {

    public String getBinaryDataBase64() {
        return binaryDataBase64;
    }

    public void setBinaryDataBase64(String binaryDataBase64) {
        this.binaryDataBase64 = binaryDataBase64;
    }

    private String binaryDataBase64;//换发型返回值

    /**
     * Static and ignores the field: pass getBinaryDataBase64() in. Android's Base64.decode throws
     * IllegalArgumentException on bad input.
     */
    public static byte[] getImage(String base64String) {
        return Base64.decode(base64String, Base64.DEFAULT);
    }
}
