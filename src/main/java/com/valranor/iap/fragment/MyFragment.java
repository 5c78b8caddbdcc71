/*
 * Builds the profile screen and picks one of two layouts according to UserManager.isSafe(). When
 * that returns false, the works and collection rows are removed from the item list and the VIP
 * background image is not loaded. The rows open the collection, support and feedback screens, the
 * trial button opens VIPAty, and the two underlined agreement labels open WebActivity with the
 * matching UrlConst address. Tapping either agreement row toggles its check box. initView stores
 * the views that initData uses later, so initView must run first.
 */
package com.valranor.iap.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.valranor.iap.R;
import com.valranor.iap.UserManager;
import com.valranor.iap.aty.FavActivity;
import com.valranor.iap.aty.FeedbackActivity;
import com.valranor.iap.aty.KFActivity;
import com.valranor.iap.aty.VIPAty;
import com.valranor.iap.aty.WebActivity;
import com.valranor.iap.base.BaseFragment;
import com.valranor.iap.common.UrlConst;

public class MyFragment extends BaseFragment {
    private CheckBox userAgreementBox, privacyAgreementBox;
    private LinearLayout userAgreementLayout, privacyAgreementLayout;
    private ImageView vipStateBg;


    @Override
    protected int getLayoutId() {
        // The flag is read on each call, so the layout follows its value when the view is created.
        // initView and initData read the same flag and rely on it not changing in between.
        if (UserManager.isSafe()){
            return R.layout.fragment_my;
        }else{
            return R.layout.fragment_my_safe;
        }
    }

    @Override
    protected void initView(View rootView) {
        vipStateBg = rootView.findViewById(R.id.vip_state_bg);
        Button on_trial_btn = rootView.findViewById(R.id.on_trial_btn);

        LinearLayout item_layout = rootView.findViewById(R.id.item_layout);

        LinearLayout works_item = rootView.findViewById(R.id.works_item);
        LinearLayout collect_item = rootView.findViewById(R.id.collect_item);
        LinearLayout service_item = rootView.findViewById(R.id.service_item);
        LinearLayout feedback_item = rootView.findViewById(R.id.feedback_item);

        // Removing the two rows from their parent hides them, but the references stay valid, so
        // the listeners below can still be set on them.
        if (!UserManager.isSafe()){
            item_layout.removeView(works_item);
            item_layout.removeView(collect_item);
        }

        // findViewById returns null when the chosen layout has no such button, and the listener is
        // then skipped.
        if (on_trial_btn != null) {
            on_trial_btn.setOnClickListener(view -> startActivity(new Intent(getActivity(), VIPAty.class)));
        }

        works_item.setOnClickListener(view -> {

        });
        collect_item.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), FavActivity.class));
        });
        service_item.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), KFActivity.class));
        });
        feedback_item.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), FeedbackActivity.class));
        });


        userAgreementLayout = rootView.findViewById(R.id.user_agreement_layout);
        privacyAgreementLayout = rootView.findViewById(R.id.privacy_agreement_layout);
        userAgreementBox = rootView.findViewById(R.id.user_agreement_box);
        privacyAgreementBox = rootView.findViewById(R.id.privacy_agreement_box);

        TextView yonghu_text = rootView.findViewById(R.id.yonghu_text);
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the paint flags already set and adds the underline.
        yonghu_text.setPaintFlags(yonghu_text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView yinsi_text = rootView.findViewById(R.id.yinsi_text);
        yinsi_text.setPaintFlags(yinsi_text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // A tap anywhere on the row flips the check box, not only a tap on the box itself.
        userAgreementLayout.setOnClickListener(view -> {
            if (userAgreementBox.isChecked()){
                userAgreementBox.setChecked(false);
            }else{
                userAgreementBox.setChecked(true);
            }
        });
        privacyAgreementLayout.setOnClickListener(view -> {
            if (privacyAgreementBox.isChecked()){
                privacyAgreementBox.setChecked(false);
            }else{
                privacyAgreementBox.setChecked(true);
            }
        });
        yonghu_text.setOnClickListener(view -> {
            // The url extra passes UrlConst.Agreement_User to WebActivity; the privacy label below
            // passes UrlConst.Agreement_Proto the same way.
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", UrlConst.Agreement_User));
        });
        yinsi_text.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", UrlConst.Agreement_Proto));
        });
    }

    @Override
    protected void initData() {
        if (UserManager.isSafe()){
            Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ui_3_bg1);
            // Width is the screen width minus 20 pt in pixels, and the height keeps the bitmap's
            // aspect ratio. For example, a 1080 px screen where 20 pt is 60 px, with a 1000 x 500
            // bitmap, gives 1020 x 510.
            int targetWidth = ScreenUtils.getScreenWidth() - AdaptScreenUtils.pt2Px(20);
            // Multiplying before dividing keeps integer precision; the result is truncated toward
            // zero.
            int targetHeight = originalBitmap.getHeight() * targetWidth / originalBitmap.getWidth();
            Glide.with(getContext())
                    .load(originalBitmap)
                    .override(targetWidth, targetHeight)
                    .into(vipStateBg);
        }
    }
}
