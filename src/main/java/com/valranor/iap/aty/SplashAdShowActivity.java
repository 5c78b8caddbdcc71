/*
 * Full-screen splash ad screen that loads an ad for the "placementId" extra and then always ends
 * in MainActivity. onCreate sizes the AdSlot and starts loadAd. A failed SDK init, load or render
 * goes straight to jumpToMainActivity. A successful render shows the ad if the activity is in
 * front, or waits for onResume if it is not. Closing the ad also calls jumpToMainActivity.
 * needJump, set by onResume and cleared by onPause, delays any jump made while the screen is
 * hidden until it returns, and hasHandleJump limits the launch to one.
 */
package com.valranor.iap.aty;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.valranor.iap.MainActivity;
import com.valranor.iap.R;
import com.valranor.iap.ad.util.SDKUtil;
import com.valranor.iap.ad.zoomout.SplashZoomOutManager;

public class SplashAdShowActivity extends Activity {
    private static final String TAG = SplashAdShowActivity.class.getSimpleName();
    Handler mHandler;
    FrameLayout container;
    /**
     * False while paused or before the first onResume; a jump request made then only sets it to
     * true, so the next onResume carries out the jump.
     */
    boolean needJump;
    /**
     * Lets onSplashRenderSuccess tell whether the ad can be shown now or must wait for onResume.
     */
    boolean inForeground;
    /**
     * Set when an ad renders while the screen is hidden, so onResume shows it later.
     */
    boolean needShowSplashAd;
    /**
     * Stays true after the first real jump, so later close or failure callbacks cannot open
     * MainActivity a second time.
     */
    boolean hasHandleJump = false;
    private CSJSplashAd mCsjSplashAd;
    private TTAdNative adNativeLoader;
    private AdSlot adSlot;

    public SplashAdShowActivity() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_ad_show);
        String placementId = getIntent().getStringExtra("placementId");

        container = findViewById(R.id.splash_ad_container);

        Configuration configuration = getResources().getConfiguration();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final int width;
        final int height;
        // Same sizing as the entry screen: portrait 1080 x 2400 gives 1080 x 2040, landscape 2400
        // x 1080 gives 2040 x 1080.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            width = (int) (dm.widthPixels * 0.85);
            height = dm.heightPixels;
        } else {
            // 竖屏
            width = dm.widthPixels;
            height = (int) (dm.heightPixels * 0.85);
        }

        // step2:创建TTAdNative对象,用于调用广告请求接口
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);

        adSlot = new AdSlot.Builder()
                .setCodeId(placementId) //广告位id
                .setImageAcceptedSize(width, height)
                .build();

        loadAd();
    }

    /**
     * 请求广告
     */
    private void loadAd() {

        SDKUtil.initSDK(getApplicationContext(),new SDKUtil.SDKInitCallBack() {
            @Override
            public void CallBack(boolean isSuccess) {
                if(!isSuccess){
                    // Unlike the entry screen, a failed SDK init here leaves the screen at once
                    // instead of waiting.
                    jumpToMainActivity();
                    return ;
                }

                int fetchDelay = 3500;
                adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                        mCsjSplashAd = csjSplashAd;
                        // The ad is kept but not shown while the screen is hidden; onResume shows
                        // it instead.
                        if (!inForeground) {
                            needShowSplashAd = true;
                            return;
                        }
                        // A rendered ad that is not ready counts as a failure, and the user goes
                        // to the main screen.
                        if (!mCsjSplashAd.getMediationManager().isReady()) {
                            Log.e(TAG, "onAdLoaded: no cache");
                            jumpToMainActivity();
                            return;
                        }
                        showAd();
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                        jumpToMainActivity();
                    }

                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError csjAdError) {
                        jumpToMainActivity();
                    }
                }, fetchDelay);
            }
        });

    }

    /**
     * 展示广告
     */
    private void showAd() {
        if (mCsjSplashAd == null) return;

        // If the ad is not ready, no view is added, but the close listener below is still set.
        if (mCsjSplashAd.getMediationManager().isReady()) {
            // 有缓存的情况下
            View splashView =  mCsjSplashAd.getSplashView();
            container.addView(splashView);
        }

        // Every close type leads to the main screen through jumpToMainActivity.
        mCsjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                jumpToMainActivity();
            }

        });
    }
    public void jumpToMainActivity() {
        // Trace: if the ad closes while the app is in the background, needJump is false, so this
        // call only sets it and returns. The next onResume sees it set and calls here again, and
        // this time the jump is carried out.
        if (!needJump) {
            needJump = true;
            return;
        }
        if (!hasHandleJump) {
            hasHandleJump = true;

            // 开屏广告离屏操作
            try {
                // The first child of the container is the splash view when one was added, or null
                // otherwise. Any error here is logged so that navigation still goes ahead.
                SplashZoomOutManager.getInstance(getApplicationContext()).setSplashInfo(container.getChildAt(0), getWindow().getDecorView());
            } catch (Throwable e) {
                Log.e(TAG, "jumpToMainActivity: ------------------------------------------ error");
                e.printStackTrace();
            }


            startActivity(new Intent(this, MainActivity.class));
            // Zero animations make MainActivity replace this screen with no transition.
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        inForeground = true;
        // The check comes before needJump is set to true, so only a jump requested while the
        // screen was hidden runs here. After this line, jumps called in the foreground go straight
        // through.
        if (needJump) jumpToMainActivity();
        needJump = true;
        if (needShowSplashAd) {
            needShowSplashAd = false;
            // Non-null here, because needShowSplashAd is set only right after mCsjSplashAd is
            // assigned. An ad that is no longer ready is skipped, as in onSplashRenderSuccess.
            if (mCsjSplashAd.getMediationManager().isReady()) showAd();
            else jumpToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        inForeground = false;
        // Clearing needJump makes any jump called while paused wait until the next onResume.
        needJump = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad's resources are released when the screen closes, whether or not the ad was shown.
        if (null != mCsjSplashAd && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }
}
