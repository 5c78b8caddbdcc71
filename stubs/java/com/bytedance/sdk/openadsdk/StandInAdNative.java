// Stand-in for the Pangle (CSJ) ad SDK: the loader behind TTAdNative (not on any registry).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Answers each load on the main thread: "no ad" by default, a stand-in ad when StandIn says the
 * load fills.
 */
class StandInAdNative implements TTAdNative {

    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        final boolean fill = StandIn.takeFill();
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    List<TTNativeExpressAd> ads =
                            Collections.<TTNativeExpressAd>singletonList(new StandInExpressAd(context, adSlot));
                    listener.onNativeExpressAdLoad(ads);
                } else {
                    listener.onError(StandIn.NO_AD_CODE, StandIn.NO_AD_MSG);
                }
            }
        });
    }

    @Override
    public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        final boolean fill = StandIn.takeFill();
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    // Loaded, then rendered: the view exists as soon as the ad does.
                    CSJSplashAd ad = new StandInSplashAd(context);
                    listener.onSplashLoadSuccess(ad);
                    listener.onSplashRenderSuccess(ad);
                } else {
                    listener.onSplashLoadFail(new CSJAdError(StandIn.NO_AD_CODE, StandIn.NO_AD_MSG));
                }
            }
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        final boolean fill = StandIn.takeFill();
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    TTRewardVideoAd ad = new StandInRewardVideoAd();
                    listener.onRewardVideoAdLoad(ad);
                    listener.onRewardVideoCached();
                    listener.onRewardVideoCached(ad);
                } else {
                    listener.onError(StandIn.NO_AD_CODE, StandIn.NO_AD_MSG);
                }
            }
        });
    }
}
