/*
 * Shows a screen with an image, a capture entry that opens CameraActivity in AI mode, and a VIP
 * entry. onCreate chooses the permission list from the app's target SDK, and that list is handed
 * to PermissionsManager when the capture view is tapped. CameraActivity starts only if every
 * requested permission is granted. The VIP entry is visible only when UserManager.isSafe() returns
 * true; otherwise it is invisible but still takes up its space.
 */
package com.valranor.iap.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.valranor.iap.R;
import com.valranor.iap.UserManager;
import com.valranor.iap.aty.CameraActivity;
import com.valranor.iap.aty.VIPAty;
import com.valranor.iap.base.BaseFragment;
import com.valranor.iap.permissions.OnPermission;
import com.valranor.iap.permissions.PermissionsManager;

import java.util.List;

public class AIFragment extends BaseFragment {
    /**
     * Because this is static, all instances share it and each onCreate rewrites it; it must be set
     * before goCameraActivity runs.
     */
    private static String[] permissionsGroup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app targets API 33 (TIRAMISU) or later, only CAMERA is requested; older targets
        // also request the external storage read and write permissions.
        if (getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissionsGroup = new String[]{
                    Manifest.permission.CAMERA,
            };
        } else {
            permissionsGroup = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ai;
    }

    @Override
    protected void initView(View rootView) {
        ImageView image_1 = rootView.findViewById(R.id.image1);
        Glide.with(this).load(R.mipmap.ai_fragment).centerCrop().into(image_1);


        rootView.findViewById(R.id.jump_photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goCameraActivity();
            }
        });

        LottieAnimationView vip_inlet_img = rootView.findViewById(R.id.vip_inlet_img);
        vip_inlet_img.setOnClickListener(view -> startActivity(new Intent(getActivity(), VIPAty.class)));
        // INVISIBLE rather than GONE keeps the surrounding layout the same when the entry is
        // hidden.
        vip_inlet_img.setVisibility(UserManager.isSafe() ? View.VISIBLE : View.INVISIBLE);
    }

    private void goCameraActivity() {
        PermissionsManager.with(getActivity()).permission(permissionsGroup)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // isAll is false when any requested permission was refused, and then no
                        // activity is started.
                        if (isAll) {
                            Intent intent = new Intent(getActivity(), CameraActivity.class);
                            // Passes the boolean extra isAI as true for CameraActivity to read.
                            intent.putExtra("isAI", true);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void noPermission(List<String> refused, boolean never) {

                    }
                });
    }

    @Override
    protected void initData() {
    }
}
