/*
 * Shows the AI result for a photo, lets the user switch between two styles, and saves the shown
 * image to the gallery. It starts from the base64 image stored under base64Photo, which also
 * serves as the cached result of the first style entry. Picking a style with no cached result
 * uploads the photo at the intent's path again through AIProcessAty.requestAiPicture. The answer
 * is cached on that entry, so later picks show it without a request. The confirm button shows a
 * saved dialog, writes the current image and closes the dialog after 1.5 seconds.
 */
package com.valranor.iap.aty;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valranor.iap.R;
import com.valranor.iap.UserManager;
import com.valranor.iap.ad.enums.ADType;
import com.valranor.iap.adapter.AIPictureAdapter;
import com.valranor.iap.base.BaseActivity;
import com.valranor.iap.bean.AIProduct;
import com.valranor.iap.http.response.AIPictureResponse;
import com.valranor.iap.http.response.BaseResponse;
import com.valranor.iap.util.storage.MADPSharedPreferences;
import com.valranor.iap.util.storage.SharedPreferencesManager;
import com.valranor.iap.view.AISaveDialog;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AIProductAty extends BaseActivity implements AIPictureAdapter.ItemClick {

    private RecyclerView photosRecyclerview;
    private AIPictureAdapter photoAdapter;
    private ImageView imageView;
    private String path;
    /**
     * The last base64 image shown; saveToPhone writes this one.
     */
    private String imageBase64;
    private ConstraintLayout rootView;
    private AISaveDialog dialog;
    /**
     * Created in initData on the main looper; the confirm button's delayed dismiss and onDestroy
     * both use it.
     */
    private Handler handler;

    @Override
    protected void initView() {
        photosRecyclerview = findViewById(R.id.photos_recyclerview);
        photosRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageView = findViewById(R.id.image);

        rootView = findViewById(R.id.root_layout);

        findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog == null) {
                    dialog = new AISaveDialog(AIProductAty.this);
                }
                // The dialog is shown before saving; saveToPhone dismisses it early if writing
                // fails, and the delayed dismiss only checks it for null.
                dialog.show(rootView, (int) getResources().getDimension(R.dimen._100pt), ViewGroup.LayoutParams.MATCH_PARENT);

                saveToPhone();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }, 1500);

            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_ai_product;
    }

    @Override
    protected ADType getAdType() {
        return ADType.NULL;
    }

    @Override
    protected void onSelectPlacementId(String placementId) {
    }

    @Override
    protected void initData() {
        super.initData();
        handler = new Handler(Looper.getMainLooper());
        path = getIntent().getStringExtra("path");
        MADPSharedPreferences preferences = SharedPreferencesManager.getInstance(this);
        // An empty stored value leaves the image view unchanged, since refreshImage skips empty
        // strings.
        refreshImage(preferences.getString("base64Photo", ""));

        AIProduct aiProduct = new AIProduct("刘海", R.mipmap.a101, 101);
        // The first entry starts with the stored result, so picking it shows that image without a
        // request, while the second entry is fetched the first time it is picked.
        aiProduct.setBase64Response(preferences.getString("base64Photo", ""));
        photoAdapter = new AIPictureAdapter(this, getData(aiProduct));
        photoAdapter.setItemClickListener(this);
        photosRecyclerview.setAdapter(photoAdapter);
    }

    private List<AIProduct> getData(AIProduct aiProduct) {
        List<AIProduct> list = new ArrayList<>();
        list.add(aiProduct);
        list.add(new AIProduct("金发", R.mipmap.a801, 801));
        return list;
    }

    @Override
    public void onItemClick(AIProduct aiProduct) {
        // The dialog cannot be cancelled by the user, so each branch below dismisses it: the null
        // return, onNext, onError and the cached branch.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        if (TextUtils.isEmpty(aiProduct.getBase64Response())) {
            Observable<BaseResponse<AIPictureResponse>> observable = AIProcessAty.requestAiPicture(this, path, aiProduct.getHairStyle());
            // the photo could not be read; requestAiPicture already showed a toast
            if (observable == null) {
                progressDialog.dismiss();
                return;
            }
            observable.safeSubscribe(new BlockingBaseObserver<BaseResponse<AIPictureResponse>>() {
                @Override
                public void onNext(BaseResponse<AIPictureResponse> response) {
                    // The result is stored on the entry object itself, so the cache lasts as long
                    // as the adapter's list holds that entry.
                    aiProduct.setBase64Response(response.getData().getBinaryDataBase64());
                    refreshImage(aiProduct.getBase64Response());
                    progressDialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("=======", String.valueOf(e.getMessage()));
                    // Users without the safe flag get a different failure toast from those with
                    // it.
                    if (!UserManager.isSafe())
                        ToastUtils.showShort("生成失败,每30秒可免费生成一次");
                    else
                        ToastUtils.showShort("生成失败,请稍后重试");
                    progressDialog.dismiss();
                }
            });
        } else {
            refreshImage(aiProduct.getBase64Response());
            progressDialog.dismiss();
        }

    }

    /**
     * Empty input keeps both the current image and the current imageBase64; Glide loads the data
     * URI built from the jpg prefix and the base64 text.
     */
    private void refreshImage(String base64) {
        if (!TextUtils.isEmpty(base64)) {
            imageBase64 = base64;
            Glide.with(this).load("data:image/jpg;base64," + base64).centerCrop().into(imageView);
        }
    }


    /**
     * No-op until an image has been shown. The file goes to public DCIM under a millisecond
     * timestamp name. If writing fails, the saved dialog is closed and a toast says so; otherwise
     * the media scan makes the file visible to galleries.
     */
    private void saveToPhone() {
        if (TextUtils.isEmpty(imageBase64)) {
            return;
        }
        // The base64 text is decoded to a bitmap and written again as JPEG at quality 100, not
        // saved as the received bytes.
        byte[] bytes = Base64.decode(imageBase64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        String stroePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
        File appDir = new File(stroePath);
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            dialog.dismiss();
            ToastUtils.showShort("保存失败");
            return;
        }
        // The empty callback means nothing waits for the scan to finish.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null,
                (path, uri) -> {
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed dismisses are dropped so none runs after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
