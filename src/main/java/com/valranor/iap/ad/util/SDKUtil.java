/*
 * Puts the ad SDK's two-step start, TTAdSdk.init and then TTAdSdk.start, behind one callback.
 * Callers wait in PENDING. The first caller with no start in flight runs the start, and finish()
 * answers every waiting caller with the same outcome. The starting flag and the queue are plain
 * static state with no locking.
 */
package com.valranor.iap.ad.util;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the ad SDK once. Calls made while it is starting wait for the same start; calls after a
 * successful start are answered at once. After a failure the next call tries again. Call it on
 * the main thread.
 */
public class SDKUtil {

    private static final String TAG = "SDKUtil";
    /** The app's id on the ad platform. */
    private static final String APP_ID = "valranor_iap";

    private static final List<SDKInitCallBack> PENDING = new ArrayList<>();
    private static boolean starting;

    public interface SDKInitCallBack {
        void CallBack(boolean isSuccess);
    }

    public static void initSDK(Context context, SDKInitCallBack callBack) {
        if (TTAdSdk.isSdkReady()) {
            if (callBack != null) callBack.CallBack(true);
            return;
        }
        // Queued before the starting check, so a caller that arrives mid-start is also answered by
        // finish(). A null callback is queued too, but finish() skips it.
        PENDING.add(callBack);
        if (starting) {
            return;
        }
        starting = true;
        // The application context is used, so the SDK keeps no activity alive.
        Context app = context.getApplicationContext();
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(APP_ID)
                .appName(app.getApplicationInfo().loadLabel(app.getPackageManager()).toString())
                .build();
        // A failed init is answered at once, on this call, and start() is never called.
        if (!TTAdSdk.init(app, config)) {
            Log.e(TAG, "ad SDK init failed");
            finish(false);
            return;
        }
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.d(TAG, "ad SDK started");
                finish(true);
            }

            @Override
            public void fail(int code, String msg) {
                Log.e(TAG, "ad SDK start failed: " + code + ", " + msg);
                finish(false);
            }
        });
    }

    private static void finish(boolean isSuccess) {
        // The flag and queue are cleared before any callback runs, so a callback that calls
        // initSDK again starts afresh. The copy keeps the loop off the list that such a retry adds
        // to.
        starting = false;
        List<SDKInitCallBack> callBacks = new ArrayList<>(PENDING);
        PENDING.clear();
        for (SDKInitCallBack callBack : callBacks) {
            if (callBack != null) callBack.CallBack(isSuccess);
        }
    }
}
