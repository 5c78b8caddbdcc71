/*
 * Shows the chosen photo as a circle while a banner ad loads below it. If the feature is not open
 * for the user, it goes to the VIP screen after 1.5 seconds; otherwise it uploads the photo for AI
 * processing. On success the returned base64 image is stored in shared preferences under
 * base64Photo and AIProductAty is started with the same path, and that screen reads the stored
 * value. requestAiPicture is the shared upload step, and AIProductAty also calls it for other
 * styles. The back key and the system back callback open a leave confirmation, while the on-screen
 * back button closes at once.
 */
package com.valranor.iap.aty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.valranor.iap.R;
import com.valranor.iap.UserManager;
import com.valranor.iap.ad.enums.ADType;
import com.valranor.iap.ad.util.SDKUtil;
import com.valranor.iap.base.BaseActivity;
import com.valranor.iap.http.NetworkUtils;
import com.valranor.iap.http.request.AIPictureRequest;
import com.valranor.iap.http.response.AIPictureResponse;
import com.valranor.iap.http.response.BaseResponse;
import com.valranor.iap.util.FileUtil;
import com.valranor.iap.util.storage.MADPSharedPreferences;
import com.valranor.iap.util.storage.SharedPreferencesManager;
import com.valranor.iap.view.LeavePopupWindow;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

public class AIProcessAty extends BaseActivity implements LeavePopupWindow.Listener {

    private static String TAG = "AIProcessAty";

    private View rootView;
    private FrameLayout adviewContainer;

    private ImageView imageView;
    private LeavePopupWindow dialog;
    private Handler handler;
    /**
     * Kept so onDestroy can dispose the upload, so a late response cannot start AIProductAty after
     * this screen is gone.
     */
    private DisposableObserver<BaseResponse<AIPictureResponse>> observer;

    @Override
    protected void initView() {
        rootView = findViewById(R.id.root_view);
        adviewContainer = findViewById(R.id.adview);
        adviewContainer.setVisibility(View.VISIBLE);
        imageView = findViewById(R.id.image_face);

        // The ad loader is created first; adding the banner here does nothing yet because
        // bannerView is still null, and the add is repeated once an ad loads.
        initBannerView();
        addBannerViewToContainer();

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        String path = getIntent().getStringExtra("photoPath");
        // An empty path skips the preview. requestAiPicture then reports the missing photo.
        if(!TextUtils.isEmpty(path)) {
            Glide.with(this).load(Uri.parse(path))
                    .circleCrop()
                    .into(imageView);
        }
        // When the feature is not open, no upload happens: after 1.5 seconds the path is forwarded
        // to VIPAty and this screen closes.
        if(!UserManager.funcOpen()){
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(AIProcessAty.this, VIPAty.class);
                    intent.putExtra("photoPath",path);
                    startActivity(intent);
                    finish();
                }
            },1500);
            return;
        }
        // 101 is the style value sent for this first result.
        Observable<BaseResponse<AIPictureResponse>> observable = requestAiPicture(this, path, 101);
        // the photo could not be read; requestAiPicture already showed a toast
        if (observable == null) {
            return;
        }
        observable.safeSubscribe(observer = new DisposableObserver<BaseResponse<AIPictureResponse>>() {
            @Override
            public void onNext(BaseResponse<AIPictureResponse> response) {
                // The result goes to preferences rather than the intent; only the path travels
                // with the intent, and AIProductAty reads the image back by key.
                saveData(response.getData());
                Intent intent = new Intent(AIProcessAty.this, AIProductAty.class);
                intent.putExtra("path", path);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the screen stays open with only a toast, so the user leaves through
                // the back controls.
                Log.e("=======", String.valueOf(e.getMessage()));
                ToastUtils.showShort("生成失败,请稍后再试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reads the photo behind the Uri string, rescales it to 600 by 600 pixels, encodes it as JPEG
     * at quality 100 and then as base64, and builds the request with the given style and the
     * user's safe flag as 1 or 0. It returns null after showing a toast when the file does not
     * exist or any step throws, so every caller must check for null before subscribing.
     */
    public static Observable<BaseResponse<AIPictureResponse>> requestAiPicture(Activity context, String path , int style) {
        try {
            String filePath = FileUtil.getPath(Uri.parse(path));
            File file = new File(filePath);
            if (file.exists()) {
                Bitmap image = ImageUtils.compressByScale(BitmapFactory.decodeFile(filePath), 600, 600);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] bytes = byteArrayOutputStream.toByteArray();
                // Base64.DEFAULT wraps the output with line breaks.
                String base64Str = Base64.encodeToString(bytes, Base64.DEFAULT);
                AIPictureRequest request = new AIPictureRequest();
                request.setHairStyle(style);
                request.setBinaryDataBase64(base64Str);
                request.setSafe(UserManager.isSafe() ? 1 : 0);
                return NetworkUtils.getAiPicture(request, UserManager.skipValid());
            } else {
                Toast.makeText(context, "请选择照片", Toast.LENGTH_SHORT).show();
                return null;
            }
        } catch (Exception e) {
            Toast.makeText(context, "照片读取失败", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Runs before AIProductAty is started, so the value is stored by the time that screen reads
     * base64Photo.
     */
    private void saveData(AIPictureResponse response) {
        MADPSharedPreferences preferences = SharedPreferencesManager.getInstance(this);
        preferences.putString("base64Photo",response.getBinaryDataBase64());
        preferences.commit();
    }

    private TTAdNative adNativeLoader;
    private TTNativeExpressAd mBannerAd;
    private View bannerView;

    private AdSlot adSlot;

    @Override
    protected ADType getAdType() {
        return ADType.BANNER;
    }

    /**
     * Builds the banner slot for the placement id with an accepted size of the screen width less
     * 12dp on each side by 200dp, e.g. at density 3 that is 1080 - 72 = 1008 by 600px, then starts
     * loading.
     */
    @Override
    protected void onSelectPlacementId(String placementId) {
        int width = dip2px(12);
        adSlot = new AdSlot.Builder()
                .setCodeId(placementId)
                .setImageAcceptedSize(getResources().getDisplayMetrics().widthPixels-width*2, dip2px(200))
                .build();

        loadAd();
    }

    /**
     * Does nothing until both the container and a loaded banner view exist; the banner fills the
     * width at the container's own layout height.
     */
    private void addBannerViewToContainer() {
        if (adviewContainer != null && bannerView != null) {
            adviewContainer.addView(bannerView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, adviewContainer.getLayoutParams().height));
        }
    }


    @Override
    protected void onDestroy() {
        // Drops the pending paywall jump and the running request, so neither opens a screen later.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (observer != null) {
            observer.dispose();
        }
        // The banner view is detached and the ad destroyed before the base class teardown runs.
        if (adviewContainer != null) {
            adviewContainer.removeAllViews();
        }
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        super.onDestroy();
    }

    private void initBannerView() {
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
    }

    /**
     * The ad SDK is set up first and the banner is requested only if that succeeds; a failed
     * set-up, a load error or an empty result only leaves the container empty.
     */
    private void loadAd() {
        SDKUtil.initSDK(getApplicationContext(), new SDKUtil.SDKInitCallBack() {
            @Override
            public void CallBack(boolean isSuccess) {
                if(!isSuccess){
                    return;
                }
                adNativeLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

                    @Override
                    public void onError(int code, String message) {
                        Log.d(TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if (ads != null && ads.size() > 0) {
                            Log.d(TAG, "banner load success");
                            // Only the first ad in the list is used.
                            mBannerAd = ads.get(0);
                            bannerView = mBannerAd.getExpressAdView();
                            addBannerViewToContainer();
                        } else {
                            Log.d(TAG, "banner load success, but list is null");
                        }
                    }
                });
            }
        });
    }

    /**
     * Converts dp to pixels, rounding half up: 10dp at density 1.75 is 17.5, plus 0.5 gives 18.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_ai_process;
    }

    @Override
    public void onLeave() {
        finish();
    }

    @Override
    public void onCancel() {

    }

    /**
     * Creates the leave popup once and reuses it; a back press while it shows does nothing more.
     * onLeave closes the screen and onCancel leaves it open.
     */
    private void showBackDialog() {
        if (dialog == null)
            dialog = new LeavePopupWindow(this);
        if (dialog.isShowing())
            return;

        int y = (int) getResources().getDimension(R.dimen._137pt);
        dialog.show(rootView, this,y,  ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Back key presses are consumed here, so they never reach the default handling that would
     * close the screen.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showBackDialog();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        showBackDialog();
    }
}
