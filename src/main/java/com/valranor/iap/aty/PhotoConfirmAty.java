/*
 * Screen that binds a photo ImageView and a confirm button from aty_photo_confirm and reports
 * ADType.NATIVE to BaseActivity. Choosing a placement starts no ad request in this class.
 */
package com.valranor.iap.aty;

import android.widget.Button;
import android.widget.ImageView;

import com.valranor.iap.R;
import com.valranor.iap.ad.enums.ADType;
import com.valranor.iap.base.BaseActivity;

public class PhotoConfirmAty extends BaseActivity {

    private ImageView photoImg;
    private Button confirmBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_photo_confirm;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        photoImg= findViewById(R.id.photo_img);
        confirmBtn= findViewById(R.id.confirm_btn);

        // The click listener has an empty body, so pressing confirm changes nothing on this
        // screen.
        confirmBtn.setOnClickListener(view -> {

        });
    }

    @Override
    protected void initData() {

    }


    @Override
    protected ADType getAdType() {
        return ADType.NATIVE;
    }

    @Override
    protected void onSelectPlacementId(String placementId){

    }

}
