/*
 * Confirms a photo already stored on the LocalVideoBean from the "video" extra, previews it
 * center-cropped with Glide, and on confirm forwards the bean as "data" to
 * VideoProductionProcessAty before closing itself.
 */
package com.valranor.iap.aty;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.valranor.iap.R;
import com.valranor.iap.ad.enums.ADType;
import com.valranor.iap.base.BaseActivity;
import com.valranor.iap.common.LocalVideoBean;
import com.valranor.iap.view.RoundImageView;

public class VideoProductionQuickAty extends BaseActivity {

    private RoundImageView imageView;

    private LocalVideoBean localVideoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_video_production_quick;
    }

    @Override
    protected void initView() {
        Button btnConfirm = findViewById(R.id.confirm);
        imageView = findViewById(R.id.detail_img);
        localVideoBean = (LocalVideoBean) getIntent().getSerializableExtra("video");
        // The preview is loaded only when the bean already holds a photo path; otherwise the image
        // view keeps its layout default.
        if (!TextUtils.isEmpty(localVideoBean.getPhotoPath()))
            Glide.with(this).load(Uri.parse(localVideoBean.getPhotoPath())).centerCrop().into(imageView);
        btnConfirm.setOnClickListener(view -> {
            // Without a photo path, confirm shows a toast and stays on this page.
            if (TextUtils.isEmpty(localVideoBean.getPhotoPath())) {
                Toast.makeText(this, "请选择照片", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, VideoProductionProcessAty.class);
            intent.putExtra("data", localVideoBean);
            startActivity(intent);
            // Finishing here means backing out of the processing page skips this confirmation
            // screen.
            finish();
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected ADType getAdType() {
        return ADType.NATIVE;
    }

    @Override
    protected void onSelectPlacementId(String placementId) {
    }
}
