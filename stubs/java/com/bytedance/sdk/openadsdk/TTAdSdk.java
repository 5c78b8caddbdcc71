// Stand-in for the Pangle (CSJ) ad SDK entry point (not on any registry): no ad network is
// reached; start() only reports to its callback. See StandIn for the test hooks.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static TTAdConfig sConfig;
    static volatile boolean sReady;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Keeps the config. Returns false, and keeps nothing, when the config has no app id.
     */
    public static boolean init(Context context, TTAdConfig config) {
        if (context == null || config == null || TextUtils.isEmpty(config.getAppId())) {
            return false;
        }
        sConfig = config;
        return true;
    }

    /**
     * Starts the SDK; the result reaches the callback later on the main thread.
     */
    public static void start(final Callback callback) {
        final boolean ok = sConfig != null && !StandIn.takeStartFailure();
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    sReady = true;
                    if (callback != null) callback.success();
                } else if (callback != null) {
                    callback.fail(4000, "TTAdSdk.init was not called with a valid config");
                }
            }
        });
    }

    public static boolean isSdkReady() {
        return sReady;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
