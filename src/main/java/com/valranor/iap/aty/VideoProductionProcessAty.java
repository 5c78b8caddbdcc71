/*
 * Plays the template preview while a remote video job is built from the chosen photo, then opens
 * the result page with the returned video URL. initData reads the bean from the "data" extra, and
 * when UserManager.funcOpen() is false it opens VIPAty after 1.5 s instead of starting the job.
 * Otherwise startVideoJob scales and Base64-encodes the photo and posts the job, and a 200 reply
 * starts getVideoUrl, which re-queries every second until fusedVideo is non-empty and then passes
 * the URL to the handler. A banner ad loads once a placement id arrives, and back presses go
 * through a leave popup.
 */
package com.valranor.iap.aty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.valranor.iap.R;
import com.valranor.iap.UserManager;
import com.valranor.iap.ad.enums.ADType;
import com.valranor.iap.ad.util.SDKUtil;
import com.valranor.iap.base.BaseActivity;
import com.valranor.iap.common.LocalVideoBean;
import com.valranor.iap.http.NetworkUtils;
import com.valranor.iap.http.request.QueryVideoReqBean;
import com.valranor.iap.http.request.VideoRequestBean;
import com.valranor.iap.http.response.BaseResponse;
import com.valranor.iap.http.response.VideoResponseBean;
import com.valranor.iap.util.FileUtil;
import com.valranor.iap.view.LeavePopupWindow;
import com.valranor.iap.view.TextureVideoView;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoProductionProcessAty extends BaseActivity implements LeavePopupWindow.Listener {

    private TextureVideoView detailPlayer;

    private View rootView;

    private FrameLayout adviewContainer;

    /**
     * Log tag used for the banner ad messages.
     */
    private static String TAG = "ADVideoProductionProcessAty=";

    private LeavePopupWindow dialog;

    /**
     * The job or query request running now, disposed when the page is destroyed.
     */
    private volatile DisposableObserver<BaseResponse<VideoResponseBean>> observer;

    /**
     * Created in initView and later used by loadAd to request the banner.
     */
    private TTAdNative adNativeLoader;

    /**
     * Built in onSelectPlacementId just before loadAd reads it, so loadAd must not run before a
     * placement id is known.
     */
    private AdSlot adSlot;

    /**
     * First ad from a successful load; onDestroy destroys it when set.
     */
    private TTNativeExpressAd mBannerAd;

    /**
     * Null until showBannerAd runs, so the addBannerViewToContainer call in initView adds nothing
     * and the view is added after the ad loads.
     */
    private View bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_video_production_process;
    }

    @Override
    protected void initView() {
        detailPlayer = findViewById(R.id.detail_player);
        rootView = findViewById(R.id.root_view);
        adviewContainer = findViewById(R.id.adview_container);
        adviewContainer.setVisibility(View.VISIBLE);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackDialog();
            }
        });
        initBannerView();
        addBannerViewToContainer();
    }

    @Override
    protected ADType getAdType() {
        return ADType.BANNER;
    }

    @Override
    protected void onSelectPlacementId(String placementId) {
        // Requested size is the screen width minus 12 dp on each side by 200 dp; at 1080 px width
        // and density 3, the padding is 36 px, giving 1008 by 600.
        int padding = dip2px(12);
        adSlot = new AdSlot.Builder()
                .setCodeId(placementId)
                .setImageAcceptedSize(getResources().getDisplayMetrics().widthPixels - padding * 2, dip2px(200))
                .build();
        loadAd();
    }

    /**
     * Message what 0 carries the finished video URL; the handler opens VideoResultDisplayAty and
     * finishes this page, so back from the result does not return here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                String videoUrl = (String) msg.obj;
                Intent intent = new Intent(VideoProductionProcessAty.this, VideoResultDisplayAty.class);
                intent.putExtra("videoUrl", videoUrl);
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    protected void initData() {
        super.initData();
        LocalVideoBean localVideoBean = (LocalVideoBean) getIntent().getSerializableExtra("data");
        playerLocalVideo(localVideoBean.getVideoRes());
        // When funcOpen() is false, no job is sent and the page forwards the same bean to VIPAty.
        if (!UserManager.funcOpen()) {
            // Posting through the same handler lets onDestroy's removeCallbacksAndMessages cancel
            // the jump if the page closes within 1500 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(VideoProductionProcessAty.this, VIPAty.class);
                    intent.putExtra("data", localVideoBean);
                    startActivity(intent);
                    finish();
                }
            }, 1500);
        } else {
            startVideoJob(localVideoBean.getPhotoPath(), localVideoBean.getModelId());
        }

    }

    private void startVideoJob(String picUri, String modelId) {
        try {
            // Resolves the photo URI to a file path; any exception thrown while parsing, decoding
            // or encoding ends in the catch block and shows a toast.
            String realPath = FileUtil.getPath(Uri.parse(picUri));
            File file = new File(realPath);
            if (file.exists()) {
                Bitmap oldBitmap = BitmapFactory.decodeFile(realPath);
                int width = 600;
                int height = 600;
                // Scales the decoded bitmap to 600 by 600 and writes it as JPEG at quality 100
                // before Base64-encoding it into the single merge entry.
                Bitmap bitmap = ImageUtils.compressByScale(
                        oldBitmap, width, height);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] bytes = bos.toByteArray();
                String image = Base64.encodeToString(bytes, Base64.DEFAULT);
                VideoRequestBean videoRequestBean = new VideoRequestBean();
                List<VideoRequestBean.MergeInfosDTO> mergeInfosDTOS = new ArrayList<>();
                VideoRequestBean.MergeInfosDTO mergeInfosDTO = new VideoRequestBean.MergeInfosDTO();
                mergeInfosDTO.setImage(image);
                mergeInfosDTO.setTemplateFaceID("100");
                mergeInfosDTOS.add(mergeInfosDTO);
                videoRequestBean.setMergeInfos(mergeInfosDTOS);
                videoRequestBean.setModelId(modelId);
                videoRequestBean.setProjectId("YOUR_PROJECT_ID");
                videoRequestBean.setSkipSign(true);
                NetworkUtils.videoJob(videoRequestBean, UserManager.skipValid())
                        .safeSubscribe(observer = new DisposableObserver<BaseResponse<VideoResponseBean>>() {
                            @Override
                            public void onNext(@NonNull BaseResponse<VideoResponseBean> response) {
                                // Only code 200 leads to polling with the returned job id; any
                                // other code shows the server message and stops.
                                if (response.getCode() == 200) {
                                    String jobId = response.getData().getJobId();
                                    getVideoUrl(jobId);
                                } else {
                                    ToastUtils.showShort(response.getMsg());
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                ToastUtils.showShort(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                Log.i("dev", "onComplete");
                            }
                        });
            } else {
                Toast.makeText(this, "请选择照片", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "照片读取失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Each poll subscribes a new observer and overwrites the field, so onDestroy always disposes
     * the most recent query.
     */
    public void getVideoUrl(String jobId) {
        QueryVideoReqBean queryVideoReqBean = new QueryVideoReqBean();
        queryVideoReqBean.setJobId(jobId);
        NetworkUtils.queryVideo(queryVideoReqBean)
                .safeSubscribe(observer = new DisposableObserver<BaseResponse<VideoResponseBean>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<VideoResponseBean> response) {
                        Log.i("dev", "queryVideo: " + response.toString());
                        if (response.getCode() == 200) {
                            VideoResponseBean data = response.getData();
                            String fusedVideo = data.getFusedVideo();
                            // An empty fusedVideo means the job is still running, so the method
                            // waits one second and queries again from inside this onNext; if the
                            // fourth query returns the URL, about three seconds of waiting have
                            // passed.
                            if (TextUtils.isEmpty(fusedVideo)) {
                                // 视频尚未生成，稍后重新查询
                                try {
                                    Thread.sleep(1000);
                                    getVideoUrl(jobId);
                                } catch (InterruptedException e) {
                                    // disposed in onDestroy while waiting: the page is gone
                                    return;
                                }
                            } else {
                                // The URL is sent as a what 0 message rather than starting the
                                // activity here, so the jump happens on the handler's thread and
                                // is dropped by onDestroy's removeCallbacksAndMessages.
                                Message message = new Message();
                                message.obj = fusedVideo;
                                message.what = 0;
                                handler.sendMessage(message);
                            }

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    private void playerLocalVideo(int localVideoRes) {
        detailPlayer.setDataSource(this,
                Uri.parse("android.resource://" + getPackageName() + "/" + localVideoRes));
        detailPlayer.setLooping(true);
        detailPlayer.setScaleType(TextureVideoView.ScaleType.CENTER_CROP);
        detailPlayer.play();
    }

    private void initBannerView() {
        // One loader is created per page from the ad SDK's manager.
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
    }

    private void addBannerViewToContainer() {
        // Adds the view only when both the container and the ad view exist, using the container's
        // own layout height for the ad.
        if (adviewContainer != null && bannerView != null) {
            adviewContainer.addView(bannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, adviewContainer.getLayoutParams().height));
        }
    }

    /**
     * The pending jump and the polling are stopped, views removed and the ad destroyed before
     * super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (null != observer) observer.dispose();
        if (null != adviewContainer) adviewContainer.removeAllViews();
        if (null != mBannerAd) mBannerAd.destroy();
        super.onDestroy();
    }

    private void loadAd() {
        // The SDK is initialised before each load; if initialisation fails, no banner is requested
        // and the container stays empty.
        SDKUtil.initSDK(getApplicationContext(), new SDKUtil.SDKInitCallBack() {
            @Override
            public void CallBack(boolean isSuccess) {
                if (!isSuccess) {
                    return;
                }
                adviewContainer.setVisibility(View.VISIBLE);
                adNativeLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d(TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        // Only the first ad of a non-empty list is kept and shown.
                        if (list != null && list.size() > 0) {
                            Log.d(TAG, "banner load success");
                            mBannerAd = list.get(0);
                            showBannerAd();
                        } else {
                            Log.d(TAG, "banner load success, but list is null");
                        }
                    }
                });
            }
        });

    }

    private void showBannerAd() {
        if (mBannerAd != null) {
            mBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Log.d(TAG, "banner clicked");
                }

                @Override
                public void onAdShow(View view, int type) {
                    Log.d(TAG, "banner showed");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Log.d(TAG, "banner renderFail, errCode" + code + ", errMsg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Log.d(TAG, "banner render success");

                }
            });
            mBannerAd.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    Log.d(TAG, "banner closed");
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });
            // The listeners are attached before the ad view is fetched and added to the container.
            bannerView = mBannerAd.getExpressAdView();
            addBannerViewToContainer();
        } else {
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; 12 dp at density 2.75 gives
        // 33 + 0.5 = 33.5, which becomes 33.
        return (int) (dpValue * scale + 0.5f);
    }

    private void showBackDialog() {
        if (dialog == null) {
            dialog = new LeavePopupWindow(this);
        }
        // The popup is reused, and the isShowing check stops a second back press from showing it
        // twice.
        if (!dialog.isShowing()) {
            int y = (int) (getResources().getDimension(R.dimen._137pt));
            dialog.show(rootView, this, y, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Back key and onBackPressed both open the leave dialog instead of finishing. The page closes
     * only through onLeave.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so it never reaches the default handling that would finish the
        // page.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showBackDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        showBackDialog();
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
    }

    /**
     * Cancelling leaves the page and any running poll untouched.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onLeave() {
        finish();
    }
}
