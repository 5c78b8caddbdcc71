/*
 * Fixed description of one hairstyle choice, plus one mutable slot. base64Response stays null
 * until setBase64Response stores a result, so null means there is no result yet.
 */
package com.valranor.iap.bean;

/**
 * One AI hairstyle choice: its label, preview picture and the style code sent to the server, plus
 * the Base64 result once it has been made.
 */
public class AIProduct {

    private final String name;
    private final int image;
    private final int hairStyle;
    private String base64Response;

    /**
     * The name, image and style code are kept as given; nothing here checks them.
     */
    public AIProduct(String name, int image, int hairStyle) {
        this.name = name;
        this.image = image;
        this.hairStyle = hairStyle;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getHairStyle() {
        return hairStyle;
    }

    public String getBase64Response() {
        return base64Response;
    }

    public void setBase64Response(String base64Response) {
        this.base64Response = base64Response;
    }
}
