/*
 * Names the two agreement kinds, each paired with a lowercase string value, and maps such a string
 * back to its constant.
 */
package com.valranor.iap.enums;

public enum AgreementType {
    USER("user"),
    PRIVACY("privacy");

    public final String value;

    AgreementType(String value){
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Compares text with each value ignoring case, so "Privacy" gives PRIVACY; unknown or null
     * text returns null.
     */
    public static AgreementType fromString(String text) {
        for (AgreementType type : AgreementType.values()) {
            if (type.value.equalsIgnoreCase(text)) {
                return type;
            }
        }
        return null;
    }
}
