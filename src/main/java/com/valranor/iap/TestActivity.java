/*
 * Works as a pass-through screen: when initView runs, it launches AIProductAty and finishes
 * itself. It also supplies the fragment_ai layout, empty data and placement hooks, and ADType.NULL
 * as its ad type.
 */
package com.valranor.iap;

import android.content.Intent;

import com.valranor.iap.ad.enums.ADType;
import com.valranor.iap.aty.AIProductAty;
import com.valranor.iap.base.BaseActivity;
import com.valranor.iap.util.ProductionPlayer;

public class TestActivity extends BaseActivity {

    private ProductionPlayer detailPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ai;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        startActivity(new Intent(this, AIProductAty.class));
        // Finishing right after the launch removes this activity from the back stack, so pressing
        // Back in AIProductAty does not return here.
        finish();
    }

    @Override
    protected void onSelectPlacementId(String id) {

    }

    @Override
    protected ADType getAdType() {
        return ADType.NULL;
    }

}
