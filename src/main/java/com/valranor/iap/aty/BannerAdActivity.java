/*
 * Loads and shows one express banner ad inside a fixed container. BaseActivity is given the layout
 * and ADType.BANNER; once a placement id is chosen, onSelectPlacementId builds the AdSlot and
 * calls loadAd. loadAd initialises the SDK first, then requests banners, keeps the first one,
 * attaches its listeners and adds its view to the container. The load button repeats the request
 * with the current AdSlot. onDestroy empties the container and destroys the ad.
 */
package com.valranor.iap.aty;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.valranor.iap.R;
import com.valranor.iap.ad.enums.ADType;
import com.valranor.iap.ad.util.SDKUtil;
import com.valranor.iap.base.BaseActivity;

import java.util.List;

public class BannerAdActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = BannerAdActivity.class.getSimpleName();


    /**
     * Its layout-param height also sets the height of each banner view added to it.
     */
    private FrameLayout mBannerViewContainer; // banner容器
    private TextView tvLoadAdBtn;
    private ScrollView scrollView;

    // 信息流广告对象
    private TTNativeExpressAd mBannerAd;

    // 自渲染广告布局
    private View bannerView;
    private TTAdNative  adNativeLoader;
    private AdSlot adSlot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner;
    }

    @Override
    protected ADType getAdType() {
        return ADType.BANNER;
    }

    @Override
    protected void onSelectPlacementId(String placementId) {
        // Worked example at density 3.0: padding is 36 px, so on a 1080 px wide screen the
        // requested size is 1008 x 180 px (60 dp becomes 180 px).
        int padding = dip2px(12);
        adSlot = new AdSlot.Builder()
                .setCodeId(placementId)
                .setImageAcceptedSize(getResources().getDisplayMetrics().widthPixels-padding*2, dip2px(60))
                .build();
        // Choosing a placement starts a load at once; the AdSlot built above is what both this
        // call and the load button use.
        loadAd();
    }


    @Override
    protected void initView() {
        findViewById(R.id.rl_type).setSelected(true);
        tvLoadAdBtn = findViewById(R.id.banner_load_ad_btn);

        mBannerViewContainer = findViewById(R.id.adview_container);
        mBannerViewContainer.setVisibility(View.VISIBLE);

        scrollView = findViewById(R.id.scroll_view);

        initBannerView(); // 初始化banner广告对象
        // At creation bannerView is still null, so this call adds nothing; the real view is added
        // after a banner loads.
        addBannerViewToContainer(); // Activity创建时, 先将bannerView添加到布局中
    }

    @Override
    protected void initListener() {
        super.initListener();


        // While the finger is down or moving over the log view, the parent is told not to
        // intercept, so the log text scrolls instead of the outer ScrollView; lifting the finger
        // gives control back. Returning false lets the view handle the touch as usual.
        if(mTVShowLog!=null)mTVShowLog.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        || event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        tvLoadAdBtn.setOnClickListener(this);
    }

    /**
     * 初始化bannerView
     */
    private void initBannerView() {
        // loadAd's callback calls loadBannerExpressAd on this loader, so it must exist before any
        // load starts.
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
    }


    /**************************************Banner广告生命周期相关******************************************************************/
    private void loadAd(){
        SDKUtil.initSDK(getApplicationContext(),new SDKUtil.SDKInitCallBack() {
            @Override
            public void CallBack(boolean isSuccess) {
                // If SDK init fails, the method returns without loading and without any log.
                if(!isSuccess){
                    return ;
                }
                mBannerViewContainer.setVisibility(View.VISIBLE);
                // adSlot is set only in onSelectPlacementId, so this request relies on a placement
                // having been chosen first.
                adNativeLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {

                        Log.d(TAG,"banner load fail: errCode: " + code + ", errMsg: " + message);
                    }
                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if (ads == null || ads.size() == 0) {
                            Log.d(TAG,"banner load success, but list is null");
                            return;
                        }

                        Log.d(TAG,"banner load success");
                        // Only the first ad in the list is kept and shown; any others are ignored.
                        mBannerAd = ads.get(0);
                        showBannerAd();
                    }
                });
            }
        });

    }

    /**
     * 展示广告, 请保证在广告加载完成后调用
     */
    private void showBannerAd() {
        if (mBannerAd != null) {
            mBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Log.d(TAG, "banner clicked");
                }

                @Override
                public void onAdShow(View view, int type) {
                    Log.d(TAG, "banner showed");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Log.d(TAG, "banner renderFail, errCode" + code + ", errMsg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Log.d(TAG, "banner render success");
                }
            });

            // Choosing a dislike option only logs "banner closed"; the banner view stays in the
            // container.
            mBannerAd.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    Log.d(TAG, "banner closed");
                }

                @Override
                public void onCancel() {

                }
            });

            // The express view is added only after both listeners are set, so show and render
            // events reach them.
            bannerView = mBannerAd.getExpressAdView();
            addBannerViewToContainer();


        } else {
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    /**
     * 将bannerView添加到容器
     */
    private void addBannerViewToContainer() {
        if (mBannerViewContainer != null && bannerView != null) {
            // The banner fills the container's width and takes the height from the container's
            // layout params, not from the ad's rendered size.
            mBannerViewContainer.addView(bannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, mBannerViewContainer.getLayoutParams().height));
        }
    }

    @Override
    protected void onDestroy() {
        if (mBannerViewContainer != null) {
            // Views are detached from the layout before the ad is destroyed, so the container no
            // longer holds the ad's view.
            mBannerViewContainer.removeAllViews();
        }

        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
        super.onDestroy();
    }


    public int dip2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 60 dp
        // at density 2.75 is 165.0 + 0.5, giving 165, and 12 dp at 2.625 is 31.5 + 0.5, giving 32.
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    public void onClick(View v) {
        if(v==null){
            return ;
        }
        // Only the load button's id is handled; clicks from any other view are ignored.
        if(v.getId() == R.id.banner_load_ad_btn){
            loadAd();
        }
    }
}
