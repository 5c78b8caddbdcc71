/*
 * Lets the user pick one of several photos for a video template and then passes the template bean,
 * with the chosen photo path, to the processing screen. initData reads the LocalVideoBean from the
 * "video" extra and starts the looping template preview. It also fills a horizontal photo strip
 * from a JSON list of paths kept in shared preferences. onPause writes that list back, keeping at
 * most the 15 most recent paths. New photos come back from CameraActivity through onActivityResult
 * once every requested permission is granted, and long-pressing a photo opens a delete popup whose
 * onDelete removes the remembered path.
 */
package com.valranor.iap.aty;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valranor.iap.R;
import com.valranor.iap.ad.enums.ADType;
import com.valranor.iap.adapter.PhotoAdapter;
import com.valranor.iap.base.BaseActivity;
import com.valranor.iap.common.LocalVideoBean;
import com.valranor.iap.permissions.OnPermission;
import com.valranor.iap.permissions.PermissionsManager;
import com.valranor.iap.util.storage.MADPSharedPreferences;
import com.valranor.iap.util.storage.SharedPreferencesManager;
import com.valranor.iap.view.DelPopupWindow;
import com.valranor.iap.view.TextureVideoView;

import java.util.ArrayList;
import java.util.List;

public class VideoProductionAty extends BaseActivity implements DelPopupWindow.Listener, PhotoAdapter.ItemLongClick {

    /**
     * Request code shared by the camera launch in goCameraActivity and the check in
     * onActivityResult, so only that result is treated as a new photo.
     */
    private final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 1;

    private ConstraintLayout rootView;
    private LinearLayout photosLayout;
    private TextureVideoView detailPlayer;
    private RecyclerView photosRecyclerview;
    private DelPopupWindow dialog;
    /**
     * Path from the last long-press, held until the popup calls onDelete; it is cleared after
     * removal, so a later onDelete without a new long-press does nothing.
     */
    private String deletePath;

    private LocalVideoBean localVideoBean;
    private PhotoAdapter photoAdapter;

    /**
     * Static and reassigned on every onCreate; it is read only when goCameraActivity runs after a
     * click.
     */
    private static String[] permissionsGroup;

    /**
     * Cap applied in saveData to the number of paths written to preferences.
     */
    private static final int PHOTO_MAX = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Apps targeting API 33 (TIRAMISU) or higher ask only for the camera; lower targets also
        // request external storage read and write.
        if (getBaseContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissionsGroup = new String[]{Manifest.permission.CAMERA};
        } else {
            permissionsGroup = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_video_production;
    }

    @Override
    protected void initView() {
        photosLayout = findViewById(R.id.photos_layout);
        photosRecyclerview = findViewById(R.id.photos_recyclerview);
        detailPlayer = findViewById(R.id.detail_player);
        rootView = findViewById(R.id.root_layout);
        ImageView ivAdd = findViewById(R.id.add_photo);
        Button btnConfirm = findViewById(R.id.confirm_btn);
        photosRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ivAdd.setOnClickListener(view -> goCameraActivity());
        // With no photos at all, confirm opens the camera instead, and with photos it requires one
        // to be checked before moving on.
        btnConfirm.setOnClickListener(view -> {
            if (photoAdapter.getItemCount() == 0) {
                goCameraActivity();
                return;
            }
            String photoPath = photoAdapter.getCheckedPhotoPath();
            if (TextUtils.isEmpty(photoPath)) {
                Toast.makeText(this, "请选择照片", Toast.LENGTH_SHORT).show();
            } else {
                // The photo path is written into the same bean that arrived from the previous
                // page, and that bean is then sent under the "data" key that
                // VideoProductionProcessAty reads.
                localVideoBean.setPhotoPath(photoPath);
                Intent intent = new Intent(this, VideoProductionProcessAty.class);
                intent.putExtra("data", localVideoBean);
                startActivity(intent);
            }

        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Switches the strip between VISIBLE and INVISIBLE, which keeps its layout space, and changes
     * it only when the state differs; a strip set to GONE is left untouched by both branches.
     */
    private void resetPhotosLayoutVisiable() {
        if (photoAdapter.getItemCount() > 0) {
            if (photosLayout.getVisibility() == View.INVISIBLE) {
                photosLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (photosLayout.getVisibility() == View.VISIBLE) {
                photosLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected ADType getAdType() {
        return ADType.NATIVE;
    }

    @Override
    protected void onSelectPlacementId(String placementId) {
    }

    /**
     * The camera is started for a result only when every permission in permissionsGroup is
     * granted; a partial grant or a denial leaves the page unchanged.
     */
    private void goCameraActivity() {
        PermissionsManager.with(this) // 使用 PermissionsManager 这个管理类
                .permission(permissionsGroup) // 添加申请的权限
                .request(new OnPermission() { // 开始申请权限
                    @Override
                    public void hasPermission(List<String> granted, boolean all) { // 权限申请成功的回调，all 表示是否全部授予
                        if (all) {
                            Intent intent = new Intent(VideoProductionAty.this, CameraActivity.class);
                            intent.putExtra("video", localVideoBean);
                            startActivityForResult(intent, REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) { // 权限申请失败的回调
                    }
                });


    }

    @Override
    protected void initData() {
        // The adapter is created here, and the initView click handlers use it only when clicked;
        // the strip visibility is set once the adapter has its stored list.
        localVideoBean = (LocalVideoBean) getIntent().getSerializableExtra("video");
        playerLocalVideo(localVideoBean.getVideoRes());
        photoAdapter = new PhotoAdapter(this, getData());
        photoAdapter.setItemLongClickListener(this);
        photosRecyclerview.setAdapter(photoAdapter);
        resetPhotosLayoutVisiable();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 拍照页返回了照片
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM && resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("result");
            String picUri = bundle.getString("picture_uri");
            photoAdapter.addItemUpdate(picUri);
            resetPhotosLayoutVisiable();
        }
    }


    /**
     * Reads the "photo" JSON string and parses it as a list of strings; when the key is missing or
     * empty it returns null, and that null is what the adapter receives.
     */
    private List<String> getData() {
        MADPSharedPreferences preferencesManager = SharedPreferencesManager.getInstance(this);
        String photoData = preferencesManager.getString("photo", "");
        if (TextUtils.isEmpty(photoData)) return null;
        Gson gson = new Gson();
        return gson.fromJson(photoData, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    private void saveData() {
        List<String> listData = photoAdapter.getPhotoData();
        // Keeps only the newest PHOTO_MAX entries in their original order. With 20 paths, i runs
        // from 19 down to 5 and each entry is inserted at the front, giving entries 5..19; exactly
        // 15 entries are copied unchanged.
        if (listData.size() >= PHOTO_MAX) {
            List<String> list = new ArrayList<>();
            for (int i = listData.size() - 1; i >= listData.size() - PHOTO_MAX; i--) {
                list.add(0, listData.get(i));
            }
            listData = list;
        }
        Gson gson = new Gson();
        String data = gson.toJson(listData);
        MADPSharedPreferences sp = SharedPreferencesManager.getInstance(this);
        sp.putString("photo", data);
        // commit is needed for the putString value to be stored.
        sp.commit();
    }


    private void playerLocalVideo(int localVideoRes) {
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // preview plays a bundled video rather than a file.
        detailPlayer.setDataSource(this,
                Uri.parse("android.resource://" + getPackageName() + "/" + localVideoRes));
        detailPlayer.setLooping(true);
        detailPlayer.setScaleType(TextureVideoView.ScaleType.CENTER_CROP);
        detailPlayer.play();
    }


    @Override
    protected void onResume() {
        super.onResume();
        detailPlayer.play();
    }

    @Override
    protected void onPause() {
        super.onPause();
        detailPlayer.pause();
        // Saving on every pause also covers leaving for the camera page, so the list is written
        // before that page returns a new photo.
        saveData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The delete popup is created lazily, so it exists only if a long-press happened.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onItemLongClick(String path) {
        deletePath = path;
        if (null == dialog) {
            dialog = new DelPopupWindow(this);
        }
        // Places the popup by subtracting two dimension resources from the root height; for
        // example, with a 2000 px root, a 400 px _134pt and a 100 px margin, it is shown at 1500.
        int selfY = (int) (rootView.getHeight() - getResources().getDimension(R.dimen._134pt) -
                getResources().getDimension(R.dimen.dialog_product_bottom_margin));
        dialog.show(rootView, this, selfY, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onDelete() {
        // Ignores a delete when no long-press path is pending.
        if (TextUtils.isEmpty(deletePath)) return;
        photoAdapter.removeItemUpdate(deletePath);
        deletePath = null;
        resetPhotosLayoutVisiable();
        Log.e(this.getClass().getSimpleName(), "onDelete");
    }
}
