// Stand-in for the Pangle (CSJ) ad SDK: a filled rewarded video ad (not on any registry).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Showing reports onAdShow only; the video then stays on screen until a test ends it with
 * StandIn.finishRewardVideo, so no reward is ever granted by itself.
 */
class StandInRewardVideoAd implements TTRewardVideoAd {

    private RewardAdInteractionListener listener;
    private boolean shown;

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** An ad shows once; later calls do nothing. */
    @Override
    public void showRewardVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        StandIn.setShownRewardVideo(this);
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
    }

    void finish(boolean rewardVerify) {
        if (listener == null) {
            return;
        }
        if (rewardVerify) {
            listener.onVideoComplete();
            // The reward amount and name are fixed here, while the SDK reports the reward
            // configured for the placement.
            listener.onRewardVerify(true, 1, "free_time", 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
        } else {
            listener.onSkippedVideo();
        }
        listener.onAdClose();
    }
}
