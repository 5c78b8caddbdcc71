/*
 * Stores itself in a static instance, loads LocalVideoInfo data, then initializes the utility
 * library.
 */
package com.valranor.iap.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.valranor.iap.common.LocalVideoInfo;

public class BaseApplication extends Application {
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LocalVideoInfo.initData();
        Utils.init(this);

    }



}
