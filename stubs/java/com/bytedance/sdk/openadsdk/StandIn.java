// Stand-in for the Pangle (CSJ) ad SDK (not on any registry): the one place tests steer it.
// By default every load answers "no ad" and a rewarded video never grants its reward.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {

    static final int NO_AD_CODE = 20001;
    static final String NO_AD_MSG = "no ad";

    private static int fillCount;
    private static StandInRewardVideoAd shownRewardVideo;
    private static boolean failStart;

    private StandIn() {
    }

    /**
     * Makes the next {@code count} loads (banner, splash or rewarded video, in any mix) fill with
     * a stand-in ad; 0 goes back to answering "no ad".
     */
    public static synchronized void fillNextLoads(int count) {
        fillCount = Math.max(0, count);
    }

    /**
     * Ends the rewarded video that is on screen, as a user would. With rewardVerify it plays to
     * the end and grants its reward (onVideoComplete, onRewardVerify, onRewardArrived); without
     * it the user skips (onSkippedVideo). Either way onAdClose follows. The callbacks are posted to
     * the main thread. Returns false when no rewarded video is on screen.
     */
    public static boolean finishRewardVideo(final boolean rewardVerify) {
        final StandInRewardVideoAd ad;
        synchronized (StandIn.class) {
            ad = shownRewardVideo;
            shownRewardVideo = null;
        }
        if (ad == null) {
            return false;
        }
        post(new Runnable() {
            @Override
            public void run() {
                ad.finish(rewardVerify);
            }
        });
        return true;
    }

    /**
     * Takes the SDK back to not started and makes its next start fail, as with no network.
     */
    public static synchronized void failNextStart() {
        TTAdSdk.sReady = false;
        failStart = true;
    }

    /** Consumes a failure set by failNextStart; true means this start fails. */
    static synchronized boolean takeStartFailure() {
        boolean fail = failStart;
        failStart = false;
        return fail;
    }

    /** Consumes one fill; false means the load answers "no ad". */
    static synchronized boolean takeFill() {
        if (fillCount > 0) {
            fillCount--;
            return true;
        }
        return false;
    }

    static synchronized void setShownRewardVideo(StandInRewardVideoAd ad) {
        shownRewardVideo = ad;
    }

    /** Runs the task later on the main thread, as the SDK reports its callbacks. */
    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
