package com.valranor.iap.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one platform SharedPreferences file. put* calls are collected in a pending editor and
 * written together by commit().
 */
public class MADPSharedPreferences {

    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public MADPSharedPreferences(Context context, String name, int mode) {
        Context app = context.getApplicationContext();
        preferences = (app != null ? app : context).getSharedPreferences(name, mode);
    }

    private synchronized SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    public MADPSharedPreferences putString(String key, String value) {
        editor().putString(key, value);
        return this;
    }

    public MADPSharedPreferences putInt(String key, int value) {
        editor().putInt(key, value);
        return this;
    }

    public MADPSharedPreferences putLong(String key, long value) {
        editor().putLong(key, value);
        return this;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    /**
     * Writes the pending values synchronously; true when they reached storage (or nothing was
     * pending).
     */
    public synchronized boolean commit() {
        if (editor == null) {
            return true;
        }
        SharedPreferences.Editor pending = editor;
        editor = null;
        return pending.commit();
    }
}
