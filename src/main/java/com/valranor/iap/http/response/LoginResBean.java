/*
 * Gson fills safe and stage from the reply. When a key is missing, its getter returns 0, which
 * matches neither value 1.
 */
package com.valranor.iap.http.response;

/**
 * The member as member/info returns it: safe 1 keeps the paywall, stage 1 is a VIP.
 */
public class LoginResBean {

    private int safe;
    private int stage;

    public int getSafe() {
        return safe;
    }

    public int getStage() {
        return stage;
    }

    @Override
    public String toString() {
        return "LoginResBean{" +
                "safe=" + safe +
                ", stage=" + stage +
                '}';
    }
}
