/*
 * A VIP purchase screen where the user picks one of three packages, pays through an Alipay order,
 * or watches a rewarded video instead. A payment first creates an order through NetworkUtils; on
 * code 200 the Alipay PayTask runs on a worker thread and sends its result to mHandler on the main
 * thread, which shows a toast. The first back press opens a VipPopupWindow whose countdown number
 * is kept in shared preferences, and a second back press finishes the activity. The trial button
 * depends on the ad loader that onSelectPlacementId builds, and a verified reward calls
 * UserManager.updateFreeVideoTime.
 */
package com.valranor.iap.aty;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.valranor.iap.R;
import com.valranor.iap.UserManager;
import com.valranor.iap.ad.enums.ADType;
import com.valranor.iap.base.BaseActivity;
import com.valranor.iap.common.LocalVideoBean;
import com.valranor.iap.http.NetworkUtils;
import com.valranor.iap.http.request.PayOrderReqBean;
import com.valranor.iap.http.response.BaseResponse;
import com.valranor.iap.http.response.PayOrderResBean;
import com.valranor.iap.http.response.PayResult;
import com.valranor.iap.util.BlurTransformation;
import com.valranor.iap.util.DeviceUtils;
import com.valranor.iap.util.StringUtils;
import com.valranor.iap.util.storage.MADPSharedPreferences;
import com.valranor.iap.util.storage.SharedPreferencesManager;
import com.valranor.iap.view.TextureVideoView;
import com.valranor.iap.view.VipPopupWindow;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.security.SecureRandom;
import java.util.Map;

public class VIPAty extends BaseActivity {

    /**
     * Message.what tag for the payment result; only messages with this tag are handled by
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static String TAG = VIPAty.class.getSimpleName();

    /**
     * Selected package, 1 to 3; set by the package cards and sent as the order type when the pay
     * button is pressed.
     */
    private int payType = 1;
    private TextureVideoView detailPlayer;
    private TTAdNative adNativeLoader;
    private AdSlot adslot;
    private LottieAnimationView payLayout;
    private VipPopupWindow dialog;
    private TTRewardVideoAd mTTRewardVideoAd;
    private TextView payOneAmount, payTwoAmount, payThreeAmount;
    private LinearLayout payArrowOneLayout, payArrowTwoLayout, payArrowThreeLayout;
    private LinearLayout packageOneBgLayout, packageTwoBgLayout, packageThreeBgLayout;
    private TextView payTypeNameOne, payTypeNameTwo, payTypeNameThree, payHintOne, payHintTwo, payHintThree, payHint;
    /**
     * Set when the user taps the trial button before an ad is loaded, so that the load callback
     * shows the ad at once; showReward clears it.
     */
    private boolean isClickAd = false;
    private Handler handler;
    /**
     * True when the looping local video is the background; becomes false when a photo is passed
     * in, and the lifecycle methods then leave the player alone.
     */
    private boolean playVideo = true;
    private ImageView photoView;
    private ImageView coverView;
    /**
     * Countdown shown in the back-press popup; starts at 480 and is replaced by getPreferencesData
     * with the saved value.
     */
    private int currentNum = 480;

    @Override
    protected void initView() {
        ImageView backImg = findViewById(R.id.back_img);
        payLayout = findViewById(R.id.pay_layout);
        payOneAmount = findViewById(R.id.pay_one_amount);
        payTwoAmount = findViewById(R.id.pay_two_amount);
        payThreeAmount = findViewById(R.id.pay_three_amount);
        payArrowOneLayout = findViewById(R.id.pay_arrow_one_layout);
        payArrowTwoLayout = findViewById(R.id.pay_arrow_two_layout);
        payArrowThreeLayout = findViewById(R.id.pay_arrow_three_layout);
        packageOneBgLayout = findViewById(R.id.package_one_bg_layout);
        packageTwoBgLayout = findViewById(R.id.package_two_bg_layout);
        packageThreeBgLayout = findViewById(R.id.package_three_bg_layout);
        payTypeNameOne = findViewById(R.id.pay_type_name_one);
        payTypeNameTwo = findViewById(R.id.pay_type_name_two);
        payTypeNameThree = findViewById(R.id.pay_type_name_three);
        payHintOne = findViewById(R.id.pay_hint_one);
        payHintTwo = findViewById(R.id.pay_hint_two);
        payHintThree = findViewById(R.id.pay_hint_three);
        payHint = findViewById(R.id.pay_hint);
        TextView onTrial = findViewById(R.id.on_trial);
        packageOneBgLayout.setOnClickListener(view -> {
            payType = 1;
            showPayTypeView();
        });
        packageTwoBgLayout.setOnClickListener(view -> {
            payType = 2;
            showPayTypeView();
        });
        packageThreeBgLayout.setOnClickListener(view -> {
            payType = 3;
            showPayTypeView();
        });
        backImg.setOnClickListener(view -> {
            showDialog();
        });
        // Shows an ad that is already loaded; otherwise starts a load and marks the click so that
        // onRewardVideoAdLoad shows it on arrival.
        onTrial.setOnClickListener(v -> {
            if (mTTRewardVideoAd != null) {
                showReward();
            } else {
                isClickAd = true;
                loadReward();
            }
        });

        TextView tips = findViewById(R.id.tips);
        tips.setSelected(true);
        payOneAmount.setText(StringUtils.changTextViewSize("1"));
        payTwoAmount.setText(StringUtils.changTextViewSize("0.87/天"));
        payThreeAmount.setText(StringUtils.changTextViewSize("0.27/天"));

        payLayout.setOnClickListener(v -> {
            pay(payType);
        });

        detailPlayer = findViewById(R.id.vip_player);
        photoView = findViewById(R.id.vip_image);
        coverView = findViewById(R.id.vip_cover);
    }

    private void pay(final int orderAmount) {
        // Order number made of a random int, which may be negative, a dash and the current time in
        // milliseconds.
        String orderNo = (new SecureRandom().nextInt()) + "-" + System.currentTimeMillis();
        PayOrderReqBean payOrderReqBean = new PayOrderReqBean();
        payOrderReqBean.setOrderAmount(10);
        payOrderReqBean.setImei(DeviceUtils.getDeviceId(this));
        payOrderReqBean.setOrderNo(orderNo);
        // The orderAmount argument is the package number (payType, or 1 from the popup) and is
        // sent as the order type.
        payOrderReqBean.setType(orderAmount);
        NetworkUtils.createPayOrder(payOrderReqBean).safeSubscribe(new DisposableObserver<BaseResponse<PayOrderResBean>>() {
            @Override
            public void onNext(BaseResponse<PayOrderResBean> response) {
                if (response.getCode() == 200) {
                    // PayTask.payV2 blocks until the Alipay flow returns, so it runs on its own
                    // thread, and the result map goes back to the main thread through mHandler.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(VIPAty.this);
                            Map<String, String> result = alipay.payV2(response.getData().getAwakeAlipayMsg(), true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Created on the thread that builds the activity, so handleMessage runs there and can show
     * toasts.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // Only result status "9000" counts as success; every other status, including a
                    // missing one, shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * @param rawId 播放本地资源的地址
     */
    private void playerLocalVideo(int rawId) {
        // Builds an android.resource URI from the package name and the raw resource id, which lets
        // the player open a bundled file.
        String path = "android.resource://" + getPackageName() + "/" + rawId;
        detailPlayer.setDataSource(this, Uri.parse(path));
        detailPlayer.setLooping(true);
        detailPlayer.setScaleType(TextureVideoView.ScaleType.CENTER_CROP);
        detailPlayer.play();
    }

    /**
     * Back key and onBackPressed both go through showDialog, so the first press opens the popup
     * instead of leaving.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        showDialog();
    }

    /**
     * On the first call this creates and shows the popup and schedules one countdown step; because
     * onCancel leaves dialog set, any later call finishes the activity.
     */
    private void showDialog() {
        if (dialog == null) {
            dialog = new VipPopupWindow(this);
            dialog.setNumber("" + currentNum);
            dialog.show(detailPlayer, new VipPopupWindow.Listener() {
                @Override
                public void onPay() {
                    pay(1);
                }

                @Override
                public void onCancel() {

                }
            }, 0, ViewGroup.LayoutParams.MATCH_PARENT);

            // The runnable runs once, 15 seconds after the popup first appears; onDestroy removes
            // it if the activity goes away first.
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SecureRandom secureRandom = new SecureRandom();
                    // nextInt(3) gives 0, 1 or 2, and 0 is turned into 1, so the number drops by 1
                    // or 2; for example 480 becomes 479 or 478.
                    int t = secureRandom.nextInt(3);
                    if (t == 0) {
                        t = 1;
                    }
                    if (dialog != null) {
                        String nsString = dialog.getNumber();
                        if (!TextUtils.isEmpty(nsString)) {
                            try {
                                int n = Integer.parseInt(nsString);
                                n = n - t;
                                // When the count reaches zero or below it restarts at 480, and the
                                // new value is saved before the popup text is updated.
                                if (n <= 0) {
                                    n = 480;
                                }
                                saveData(n);
                                dialog.setNumber("" + n);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }, 15 * 1000);

        } else {
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // In photo mode the player was never started, so resume and pause do nothing to it.
        if (playVideo) {
            detailPlayer.play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playVideo) {
            detailPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler exists only after the popup has been shown; clearing it stops the countdown from
        // touching the popup after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Resets all three cards to the unselected style first, so that the previous choice loses its
     * highlight, then highlights the card matching payType and sets the matching renewal hint.
     */
    private void showPayTypeView() {
        payArrowOneLayout.setBackground(getResources().getDrawable(R.drawable.pay_arrow_bg2));
        payArrowTwoLayout.setBackground(getResources().getDrawable(R.drawable.pay_arrow_bg2));
        payArrowThreeLayout.setBackground(getResources().getDrawable(R.drawable.pay_arrow_bg2));
        packageOneBgLayout.setBackground(getResources().getDrawable(R.drawable.pay_type_bg2));
        packageTwoBgLayout.setBackground(getResources().getDrawable(R.drawable.pay_type_bg2));
        packageThreeBgLayout.setBackground(getResources().getDrawable(R.drawable.pay_type_bg2));
        payTypeNameOne.setTextColor(Color.parseColor("#B47AFE"));
        payTypeNameTwo.setTextColor(Color.parseColor("#B47AFE"));
        payTypeNameThree.setTextColor(Color.parseColor("#B47AFE"));
        payOneAmount.setTextColor(Color.parseColor("#B47AFE"));
        payTwoAmount.setTextColor(Color.parseColor("#B47AFE"));
        payThreeAmount.setTextColor(Color.parseColor("#B47AFE"));
        payHintOne.setTextColor(Color.parseColor("#B47AFE"));
        payHintTwo.setTextColor(Color.parseColor("#B47AFE"));
        payHintThree.setTextColor(Color.parseColor("#B47AFE"));

        if (payType == 1) {
            payArrowOneLayout.setBackground(getResources().getDrawable(R.drawable.pay_arrow_bg));
            packageOneBgLayout.setBackground(getResources().getDrawable(R.drawable.pay_type_bg));
            payTypeNameOne.setTextColor(Color.parseColor("#FFFFFF"));
            payOneAmount.setTextColor(Color.parseColor("#FFFFFF"));
            payHintOne.setTextColor(Color.parseColor("#FFFFFF"));
            payHint.setText("1小时后自动扣款99元续费；每月自动续费99元，可随时取消");

        } else if (payType == 2) {
            payArrowTwoLayout.setBackground(getResources().getDrawable(R.drawable.pay_arrow_bg));
            packageTwoBgLayout.setBackground(getResources().getDrawable(R.drawable.pay_type_bg));
            payTypeNameTwo.setTextColor(Color.parseColor("#FFFFFF"));
            payTwoAmount.setTextColor(Color.parseColor("#FFFFFF"));
            payHintTwo.setTextColor(Color.parseColor("#FFFFFF"));
            payHint.setText("到期后自动续费¥78/季，可随时取消");

        } else if (payType == 3) {
            payArrowThreeLayout.setBackground(getResources().getDrawable(R.drawable.pay_arrow_bg));
            packageThreeBgLayout.setBackground(getResources().getDrawable(R.drawable.pay_type_bg));
            payTypeNameThree.setTextColor(Color.parseColor("#FFFFFF"));
            payThreeAmount.setTextColor(Color.parseColor("#FFFFFF"));
            payHintThree.setTextColor(Color.parseColor("#FFFFFF"));
            payHint.setText("到期后自动续费¥99/年，可随时取消");
        }
    }

    @Override
    protected ADType getAdType() {
        return ADType.REWARDED_VIDEO;
    }


    @Override
    protected void onSelectPlacementId(String adName) {
        initRewardVideoAd(adName);
    }

    /**
     * Sets adNativeLoader and adslot, which loadReward needs, so loadReward can only run after
     * this method.
     */
    private void initRewardVideoAd(String adName) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        //创建TTAdNative对象,用于调用广告请求接口
        adNativeLoader = ttAdManager.createAdNative(this);
        //构建广告请求参数AdSlot
        adslot = new AdSlot.Builder()
                .setCodeId(adName)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("pangle", "pangleRewardCustomData")
                        .setExtraObject("gdt", "gdtRewardCustomData")
                        .setExtraObject("baidu", "baiduRewardCustomData")
                        .build())
                .build();
        loadReward();
    }

    private void loadReward() {
        // Each call starts a new load with the same slot; load errors are only logged, so a
        // pending trial click stays marked until a later load succeeds.
        adNativeLoader.loadRewardVideoAd(adslot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "loadReward::onError-> " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.d(TAG, "loadReward::onRewardVideoAdLoad-> " + ad.toString());
                // Keeps the loaded ad for the next trial click, and shows it now if the user
                // already tapped the trial button.
                mTTRewardVideoAd = ad;
                if (isClickAd) {
                    showReward();
                }
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "loadReward::onRewardVideoCached-> ");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.d(TAG, "loadReward::onRewardVideoCached-> " + ad.toString());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The photo path comes from the "photoPath" extra, or else from the photo of a
        // LocalVideoBean passed as "data"; with neither, the local video plays.
        String photoPath = getIntent().getStringExtra("photoPath");
        if (TextUtils.isEmpty(photoPath)) {
            LocalVideoBean local = (LocalVideoBean) getIntent().getSerializableExtra("data");
            if (local != null) {
                photoPath = local.getPhotoPath();
            }
        }
        if (!TextUtils.isEmpty(photoPath)) {
            // With a photo, the blurred image and the cover are shown and the video is not
            // started.
            playVideo = false;
            photoView.setVisibility(View.VISIBLE);
            coverView.setVisibility(View.VISIBLE);
            detailPlayer.setVisibility(View.VISIBLE);
            Glide.with(this).load(Uri.parse(photoPath)).apply(RequestOptions.bitmapTransform(new BlurTransformation(this))).into(photoView);
        }
        if (playVideo) {
            // Video mode hides the lock image, the text and the cover, then loops the bundled VIP
            // video.
            findViewById(R.id.suo_img).setVisibility(View.INVISIBLE);
            findViewById(R.id.text).setVisibility(View.GONE);
            coverView.setVisibility(View.GONE);
            playerLocalVideo(R.raw.video_vip);
        }
        getPreferencesData();
    }

    private void getPreferencesData() {
        MADPSharedPreferences preferences = SharedPreferencesManager.getInstance(this);
        // With no saved time the default is now, so the difference is 0 and the saved number, or
        // 480, is used.
        long vipDate = preferences.getLong("vipdate", System.currentTimeMillis());
        long dis = System.currentTimeMillis() - vipDate;
        // More than 86,400,000 ms (24 hours) since the last save resets the count to 480 and saves
        // it; for example, a save 25 hours ago gives 480 again.
        if (dis > 24 * 60 * 60 * 1000) {
            currentNum = 480;
            saveData(currentNum);
        } else {
            currentNum = preferences.getInt("number", 480);
        }
    }

    /**
     * Each save also stamps the current time, so the 24-hour reset counts from the most recent
     * countdown step, not from the first visit.
     */
    private void saveData(int n) {
        MADPSharedPreferences preferences = SharedPreferencesManager.getInstance(this);
        preferences.putInt("number", n);
        preferences.putLong("vipdate", System.currentTimeMillis());
        preferences.commit();
    }

    private void showReward() {
        // Does nothing while no ad is loaded; the trial click flag then stays as it is.
        if (mTTRewardVideoAd == null) {
            return;
        }
        mTTRewardVideoAd.setRewardAdInteractionListener(new ShowListenerImpl());
        mTTRewardVideoAd.showRewardVideoAd(VIPAty.this);
        // Cleared after showing, so a later ad load does not pop up on its own.
        isClickAd = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_vip;
    }

    /**
     * Handles the playback events of the rewarded ad; only close and reward verification change
     * state, and the other callbacks only log or do nothing.
     */
    class ShowListenerImpl implements TTRewardVideoAd.RewardAdInteractionListener {

        @Override
        public void onAdShow() {
            Log.d(TAG, "ShowListenerImpl::onAdShow");
        }

        @Override
        public void onAdVideoBarClick() {
        }

        @Override
        public void onAdClose() {
            // Drops the used ad, so the next trial click starts a new load instead of showing it
            // again.
            mTTRewardVideoAd = null;
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onVideoError() {
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            // Free video time is granted only when the SDK reports the reward as verified; the
            // amount, name and error values are not used.
            if (rewardVerify) {
                UserManager.updateFreeVideoTime();
            }
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        }

        @Override
        public void onSkippedVideo() {
        }
    }

}
