/*
 * Keeps the logged-in user's response bean and a reward timestamp in static fields, and works out
 * access flags from them. funcOpen grants access when no user is set or its safe value is not 1,
 * when the stage value is 1, or when a reward video was recorded less than 30 seconds ago. Only
 * setUserInfo and updateFreeVideoTime write the fields, and every check logs its result.
 */
package com.valranor.iap;

import android.util.Log;

import com.valranor.iap.http.response.LoginResBean;

public class UserManager {

    private static String TAG = "UserManager";

    private static LoginResBean USER;

    /**
     * Starts at 0, so isFreeByVideo stays false until updateFreeVideoTime runs.
     */
    private static long freeVideoStamp;

    public static void setUserInfo(LoginResBean info) {
        USER = info;
    }

    public static boolean isSafe() {
        boolean result = USER != null && 1 == USER.getSafe();
        Log.d(TAG, "isSafe: " + result);
        return result;
    }

    public static boolean isVip() {
        boolean result = USER != null && 1 == USER.getStage();
        Log.d(TAG, "isVip: " + result);
        return result;
    }

    public static boolean funcOpen() {
        boolean result = !isSafe() || isVip() || isFreeByVideo();
        Log.d(TAG, "funcOpen: " + result);
        return result;
    }

    public static boolean isFreeByVideo() {
        // A stamp 29,999 ms old passes; one 30,000 ms old fails.
        boolean result = (System.currentTimeMillis() - freeVideoStamp) < (30 * 1000);
        Log.d(TAG, "isFreeByVideo: " + result);
        return result;
    }

    public static int skipValid() {
        int result = funcOpen() ? 1 : 0;
        Log.d(TAG, "isFreeByVideo: " + result);
        return result;
    }

    public static void updateFreeVideoTime() {
        freeVideoStamp = System.currentTimeMillis();
        Log.d(TAG, "updateFreeVideoTime: " + freeVideoStamp);
    }

}
