/*
 * Wraps each APIService call in an RxJava Observable that does the network work on the IO
 * scheduler. All methods share one apiService proxy, built once when the class first loads from
 * the Retrofit instance that RetrofitClient returns, so any setup RetrofitClient needs must be
 * done before the first call to any method here. Results reach subscribers on the Android main
 * thread, except for queryVideo, which keeps them on the IO scheduler. Each method returns a chain
 * without starting it, and the request only runs once a caller subscribes.
 */
package com.valranor.iap.http;

import com.valranor.iap.http.request.AIPictureRequest;
import com.valranor.iap.http.request.FeedbackReqBean;
import com.valranor.iap.http.request.LoginReqBean;
import com.valranor.iap.http.request.PayOrderReqBean;
import com.valranor.iap.http.request.QueryVideoReqBean;
import com.valranor.iap.http.request.StarListBean;
import com.valranor.iap.http.request.VideoRequestBean;
import com.valranor.iap.http.response.AIPictureResponse;
import com.valranor.iap.http.response.BaseResponse;
import com.valranor.iap.http.response.FeedbackResBean;
import com.valranor.iap.http.response.LoginResBean;
import com.valranor.iap.http.response.PayOrderResBean;
import com.valranor.iap.http.response.StarListResBean;
import com.valranor.iap.http.response.VideoResponseBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 网络请求工具类
 */
public class NetworkUtils {

    /**
     * Single Retrofit proxy that every method below delegates to; it is static and final, so it
     * cannot be swapped at runtime.
     */
    private static final APIService apiService;

    static {
        // Runs once, when the class is loaded; an exception thrown here fails class
        // initialization, and later uses of the class then fail too.
        apiService = RetrofitClient.getInstance().create(APIService.class);
    }

    /**
     * Static-only utility, so instances are never created.
     */
    private NetworkUtils(){}

    /**
     * skipValid is sent as the "skipValid" request header, not inside the JSON body.
     */
    public static Observable<BaseResponse<VideoResponseBean>> videoJob(final VideoRequestBean body, final int skipValid) {
        return apiService.videoJob(body, skipValid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResponse<AIPictureResponse>> getAiPicture(final AIPictureRequest body, final int skipValid) {
        return apiService.getAiPicture(body, skipValid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other methods, this one also observes on Schedulers.io(), so subscribers get
     * results on a background thread and must switch to the main thread before touching views.
     */
    public static Observable<BaseResponse<VideoResponseBean>> queryVideo(final QueryVideoReqBean body) {
        return apiService.queryVideo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public static Observable<BaseResponse<PayOrderResBean>> createPayOrder(final PayOrderReqBean body) {
        return apiService.createPayOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts to member/info; the LoginResBean result arrives on the main thread.
     */
    public static Observable<BaseResponse<LoginResBean>> login(final LoginReqBean body) {
        return apiService.login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResponse<FeedbackResBean>> feedback(final FeedbackReqBean body) {
        return apiService.feedback(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResponse<StarListResBean>> starList(final StarListBean body) {
        return apiService.starList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
