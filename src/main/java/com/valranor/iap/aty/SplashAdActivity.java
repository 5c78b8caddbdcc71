/*
 * Entry screen that gets privacy consent and then decides where to go after a fixed wait.
 * checkProtocol either accepts a consent flag saved earlier or shows ProtocolDialog; on success a
 * splash ad request starts and a 1.5 s timer is posted. When the timer fires, a rendered and ready
 * ad sends the user to SplashAdShowActivity, which loads and shows the ad itself; otherwise
 * MainActivity opens. This activity finishes either way. onDestroy cancels the timer and releases
 * the ad.
 */
package com.valranor.iap.aty;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.valranor.iap.MainActivity;
import com.valranor.iap.R;
import com.valranor.iap.ad.enums.ADType;
import com.valranor.iap.ad.util.SDKUtil;
import com.valranor.iap.base.BaseActivity;
import com.valranor.iap.handler.SuccessHandler;
import com.valranor.iap.view.ProtocolDialog;

/**
 * 开屏广告入口
 */
public class SplashAdActivity extends BaseActivity {
    private static final String TAG = "SplashAdActivity";
    /**
     * Set only by onSplashRenderSuccess, so it stays null if rendering has not finished by the
     * time the timer fires.
     */
    private CSJSplashAd mCsjSplashAd;
    private TTAdNative adNativeLoader;
    private AdSlot adSlot;
    /**
     * Created in a field initializer, so it uses the looper of the thread that builds the
     * activity; the timer Runnable runs there.
     */
    private final Handler handler = new Handler();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected ADType getAdType() {
        return ADType.SPLASH;
    }

    @Override
    protected void initData() {
        super.initData();
        // Cleared so the timer check starts with no ad until a render succeeds.
        mCsjSplashAd =null;
        checkProtocol(new SuccessHandler() {
            @Override
            public void onSuccess() {
                loadAd();
                // Because the timer is 1500 ms and the load may wait up to 3500 ms, an ad that
                // renders after 1.5 s is ignored. For example, a render at 2 s arrives after
                // MainActivity has already opened.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager().isReady()) {
                            showAd();
                        }else{
                            startActivity(new Intent(SplashAdActivity.this, MainActivity.class));
                        }
                        finish();
                    }
                }, 1500);
            }

            @Override
            public void onFail(String msg) {
                // finishAffinity closes every activity in this task, not only this one.
                finishAffinity();
            }
        });
    }

    public  void checkProtocol(SuccessHandler callback) {
        final String key = ProtocolDialog.LS_KEY;
        // getPreferences uses a file private to this activity, so the consent flag is stored only
        // here.
        final SharedPreferences sp = getPreferences(MODE_PRIVATE);
        String save = sp.getString(key,null);
            // Any saved non-null string counts as consent; agree() only ever writes "1".
            if (save != null) {
                //已经同意
                Log.d(TAG,"checkProtocol->已经通过");
                callback.onSuccess();
            } else {
                ProtocolDialog pd = new ProtocolDialog(this);
                pd.setListener(new ProtocolDialog.AgreeProtocolListener() {
                    @Override
                    public void agree() {
                        // The callback runs before the flag is written; commit then saves it at
                        // once, so the dialog does not return on the next launch.
                        callback.onSuccess();
                        sp.edit().putString(key, "1").commit();
                    }
                });
                pd.show();
        }
    }

    @Override
    protected void onSelectPlacementId(String placementId) {
        // loadAd's callback uses the adSlot and adNativeLoader built here.
        initSplashAd(placementId);
    }

    private void initSplashAd(String placementId) {
        Configuration configuration = getResources().getConfiguration();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final int width;
        final int height;
        // Worked example: a portrait 1080 x 2400 screen asks for 1080 x 2040 (2400 * 0.85); a
        // landscape 2400 x 1080 screen asks for 2040 x 1080.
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
                .setCodeId(placementId)
                .setImageAcceptedSize(width, height)
                .build();
    }

    /**
     * 请求广告
     */
    private void loadAd() {
        SDKUtil.initSDK(getApplicationContext(),new SDKUtil.SDKInitCallBack() {
            @Override
            public void CallBack(boolean isSuccess) {
                if(!isSuccess){
                    return ;
                }
                int fetchDelay = 3500;
                // The 3500 ms value is passed to loadSplashAd as how long the request may wait.
                adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                        // Only a successful render stores the ad. The other three callbacks change
                        // no state, so on failure the timer just falls back to MainActivity.
                        mCsjSplashAd = csjSplashAd;
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {

                    }

                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError csjAdError) {

                    }
                }, fetchDelay);
            }
        });
    }

    /**
     * 展示广告
     */
    private void showAd() {
        // The ad is not shown here: only the placement id is passed on, and SplashAdShowActivity
        // requests its own ad with it.
        if (mCsjSplashAd == null) return;
        if (mCsjSplashAd.getMediationManager().isReady()) {

            Intent intent = new Intent(this, SplashAdShowActivity.class);
            intent.putExtra("placementId", mCurrentPlacementId); //传递广告位id
            startActivity(intent);
        }
    }


    @Override
    public void initView() {
        // 不需要初始化界面
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before the 1.5s timer ends opens nothing.
        handler.removeCallbacksAndMessages(null);
        // This releases only this activity's ad; SplashAdShowActivity holds and destroys its own.
        if (null != mCsjSplashAd && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }
}
