/*
 * Simpler base activity without ad placements or an initListener step. onCreate makes the status
 * bar transparent, sets the content view, then calls initView and initData in that order. The
 * layout comes from getLayoutView if that returns non-null, otherwise from inflating getLayoutId.
 * Its top padding is set to the status bar height so content begins below the bar while the window
 * draws behind it.
 */
package com.valranor.iap.base;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;

public abstract class BaseAty extends FragmentActivity {
    @Override
    public Resources getResources() {
        int baseDeviceWidth = 360;
        // Resources are scaled to a 360-unit design width, the same as in BaseActivity.
        return AdaptScreenUtils.adaptWidth(super.getResources(), baseDeviceWidth);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar(getWindow());
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        View rootView;
        View layoutView = getLayoutView();
        if (layoutView != null) {
            rootView = layoutView;
        } else {
            rootView = LayoutInflater.from(this)
                    .inflate(getLayoutId(), null);
        }
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The original top padding is overwritten by the status bar height.
        rootView.setPadding(rootView.getPaddingLeft(), statusBarHeight, rootView.getPaddingRight(), rootView.getPaddingBottom());
        setContentView(rootView);
    }


    private void transparentStatusBar(Window window) {
        // These flags let the transparent color show and let content lay out under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    }

    protected abstract void initData();

    protected abstract void initView();

    protected abstract int getLayoutId();

    public View getLayoutView() {
        return null;
    }

}
