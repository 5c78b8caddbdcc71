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

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit API接口
 */
public interface APIService {
    /**
     * AI作脸/作视频
     */
    @POST("tencent/face/video")
    Observable<BaseResponse<VideoResponseBean>> videoJob(@Body VideoRequestBean body, @Header("skipValid") int skipValid);

    /**
     * AIGC-换发型
     */
    @POST("volcengine/hairStyle")
    Observable<BaseResponse<AIPictureResponse>> getAiPicture(@Body AIPictureRequest body, @Header("skipValid") int skipValid);

    /**
     * 查询视频Job
     */
    @POST("tencent/face/queryVideo")
    Observable<BaseResponse<VideoResponseBean>> queryVideo(@Body QueryVideoReqBean body);

    /**
     * 创建支付订单
     */
    @POST("pay/createOrder")
    Observable<BaseResponse<PayOrderResBean>> createPayOrder(@Body PayOrderReqBean body);

    /**
     * 会员-信息
     */
    @POST("member/info")
    Observable<BaseResponse<LoginResBean>> login(@Body LoginReqBean body);

    /**
     * 会员-问题反馈
     */
    @POST("member/feedback")
    Observable<BaseResponse<FeedbackResBean>> feedback(@Body FeedbackReqBean body);

    /**
     * 素材库-素材列表
     */
    @POST("member/material/star/list")
    Observable<BaseResponse<StarListResBean>> starList(@Body StarListBean body);

}
