/*
 * Base activity for the app's screens. It scales resources to a 360-wide design and lets content
 * draw under a transparent status bar, padded down by the bar's height. It then calls initView,
 * initListener and initData in that order. The default initData picks an ad placement map by
 * getAdType, looks up the "All" entry and passes a non-empty id to onSelectPlacementId. Subclasses
 * supply the layout (by id or as a ready view), their view setup and the ad type.
 */
package com.valranor.iap.base;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.valranor.iap.ad.enums.ADType;
import com.valranor.iap.ad.util.PlacementIdUtil;

import java.util.Map;

public abstract class BaseActivity extends FragmentActivity {

    protected String mCurrentPlacementId;
    protected String mCurrentPlacementName;
    /**
     * Maps placement names to ids. It stays null for ad types that initPlacementIdMap does not
     * handle.
     */
    private Map<String, String> mPlacementIdMap;
    protected TextView mTVShowLog;


    @Override
    public Resources getResources() {
        // Sizes in layouts are scaled as if the screen were 360 units wide.
        int baseDeviceWidth = 360;
        return AdaptScreenUtils.adaptWidth(super.getResources(), baseDeviceWidth);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar(getWindow());
        // Content must be set before initView so that subclass findViewById calls find their
        // views.
        setContentView();
        initView();
        initListener();
        initData();
    }

    protected void initData() {

        // NATIVE and any other unlisted type fall to default, leaving the map null, so no
        // placement is selected.
        initPlacementIdMap(getAdType());
        mCurrentPlacementName = "All";
        LogUtils.d("initData " + mPlacementIdMap);
        if (mPlacementIdMap != null && mPlacementIdMap.size() > 0) {
            mCurrentPlacementId = mPlacementIdMap.get(mCurrentPlacementName);
        }

        // A map without an "All" key yields null, which isEmpty treats as empty, so the callback
        // is skipped.
        if (!TextUtils.isEmpty(mCurrentPlacementId)) {
            onSelectPlacementId(mCurrentPlacementId);
        }

    }

    private void setContentView() {
        View rootView;
        // A non-null getLayoutView takes priority and getLayoutId is then not used.
        View layoutView = getLayoutView();
        if (layoutView != null) {
            rootView = layoutView;
        } else {
            rootView = LayoutInflater.from(this)
                    .inflate(getLayoutId(), null);
        }
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The top padding is replaced, not added to, so content starts just below the status bar
        // it is drawn under.
        rootView.setPadding(rootView.getPaddingLeft(), statusBarHeight, rootView.getPaddingRight(), rootView.getPaddingBottom());
        setContentView(rootView);
    }


    private void transparentStatusBar(Window window) {
        // Clearing the translucent flag and adding the bar-background flag lets setStatusBarColor
        // take effect. The layout flags extend content behind the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    }


    protected void initListener() {

    }

    protected abstract void onSelectPlacementId(String placementId);

    protected abstract void initView();

    protected abstract int getLayoutId();

    /**
     * Override to return a view, which skips inflating getLayoutId.
     */
    public View getLayoutView() {
        return null;
    }


    private void initPlacementIdMap(ADType adType) {
        switch (adType) {
            case SPLASH:
                mPlacementIdMap = PlacementIdUtil.getSplashPlacements(this);
                break;
            case BANNER:
                mPlacementIdMap = PlacementIdUtil.getBannerPlacements(this);
                break;
            case INTERSTITIAL:
                mPlacementIdMap = PlacementIdUtil.getInterstitialPlacements(this);
                break;
            case REWARDED_VIDEO:
                mPlacementIdMap = PlacementIdUtil.getRewardedVideoPlacements(this);
                break;
            default:
                break;

        }
    }

    protected abstract ADType getAdType();


}
