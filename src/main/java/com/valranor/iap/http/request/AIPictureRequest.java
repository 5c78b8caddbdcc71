/*
 * Request body for APIService.getAiPicture: the source image as a Base64 string, plus the
 * hairStyle and safe integers.
 */
package com.valranor.iap.http.request;

public class AIPictureRequest {

    public String getBinaryDataBase64() {
        return binaryDataBase64;
    }

    public void setBinaryDataBase64(String binaryDataBase64) {
        this.binaryDataBase64 = binaryDataBase64;
    }

    /**
     * Base64 text of the image.
     */
    private String binaryDataBase64;
    /**
     * 参数：发型
     */
    private int hairStyle;

    public int getHairStyle() {
        return hairStyle;
    }

    public void setHairStyle(int hairStyle) {
        this.hairStyle = hairStyle;
    }

    public void setSafe(int safe) {
        this.safe = safe;
    }

    /**
     * Set only through setSafe and read by nothing here.
     */
    private int safe;

}
