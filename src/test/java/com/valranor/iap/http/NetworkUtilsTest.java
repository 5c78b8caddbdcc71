/*
 * Robolectric tests that call NetworkUtils' request methods against the test server and read the
 * replies as the screens would. Each request is subscribed to through a single helper that waits
 * until either a BaseResponse or an error arrives; answer casts that to a response, while call
 * keeps an HTTP failure visible as an exception. The tests cover login, feedback, favourites and
 * payment orders, then the hairstyle and face-merge video jobs, including how each refuses bad or
 * missing input. Native graphics mode is used so the JPEG built for the image calls holds real
 * pixels and the returned image can be decoded.
 */
package com.valranor.iap.http;

import static com.valranor.iap.Flow.await;
import static com.valranor.iap.Flow.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.valranor.iap.http.request.AIPictureRequest;
import com.valranor.iap.http.request.FeedbackReqBean;
import com.valranor.iap.http.request.LoginReqBean;
import com.valranor.iap.http.request.PayOrderReqBean;
import com.valranor.iap.http.request.QueryVideoReqBean;
import com.valranor.iap.http.request.StarListBean;
import com.valranor.iap.http.request.VideoRequestBean;
import com.valranor.iap.http.response.AIPictureResponse;
import com.valranor.iap.http.response.BaseResponse;
import com.valranor.iap.http.response.VideoResponseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NetworkUtilsTest {

    /** Subscribes as the screens do and waits for the answer, or for the error. */
    private static <T> Object call(Observable<BaseResponse<T>> observable) {
        Object[] result = new Object[1];
        // safeSubscribe wraps the observer so an exception thrown inside these callbacks is routed
        // to onError instead of escaping the stream.
        observable.safeSubscribe(new DisposableObserver<BaseResponse<T>>() {
            @Override
            public void onNext(BaseResponse<T> response) {
                result[0] = response;
            }

            @Override
            public void onError(Throwable e) {
                result[0] = e;
            }

            @Override
            public void onComplete() {
            }
        });
        await(() -> result[0] != null);
        return result[0];
    }

    @SuppressWarnings("unchecked")
    private static <T> BaseResponse<T> answer(Observable<BaseResponse<T>> observable) {
        // If the call ended in an error, the stored Throwable fails this cast with a
        // ClassCastException, so answer is only for calls expected to return a response; call is
        // used where an HttpException is the expected outcome.
        return (BaseResponse<T>) call(observable);
    }

    private static String jpeg() {
        // A 40 by 40 uniform grey image at JPEG quality 90 gives a small but valid photo for the
        // image endpoints.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff808080);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // Base64.DEFAULT inserts line breaks, so the server must accept wrapped Base64.
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    @Test
    public void memberFeedbackStarsAndOrders() {
        // Gives this device one favourite up front, which is why the star list below reports
        // total=1.
        server().star("imei-24", "刘海", "http://127.0.0.1/m/1.jpg");

        LoginReqBean login = new LoginReqBean();
        login.setImei("imei-24");
        login.setIp("10.0.2.15");
        login.setVersion("1.0");
        BaseResponse<?> member = answer(NetworkUtils.login(login));
        assertEquals(200, member.getCode());
        // The login data is compared by its toString, so a change to LoginResBean's toString
        // changes this test.
        assertEquals("LoginResBean{safe=1, stage=0}", member.getData().toString());
        // A login with no fields set must be refused with a non-200 code, not an exception.
        assertTrue(answer(NetworkUtils.login(new LoginReqBean())).getCode() != 200);

        FeedbackReqBean feedback = new FeedbackReqBean();
        feedback.setContent("闪退");
        feedback.setType("功能问题");
        assertEquals(200, answer(NetworkUtils.feedback(feedback)).getCode());
        // The server records feedback in arrival order; the last entry is the one just sent.
        assertEquals("闪退", server().feedbacks().get(server().feedbacks().size() - 1).content);
        feedback.setContent("");
        // Empty content is refused, so the same bean can be reused with only that field changed.
        assertTrue(answer(NetworkUtils.feedback(feedback)).getCode() != 200);

        StarListBean stars = new StarListBean();
        stars.setImei("imei-24");
        stars.setPageSize(50);
        assertTrue(answer(NetworkUtils.starList(stars)).getData().toString().startsWith("StarListResBean{total=1"));

        PayOrderReqBean order = new PayOrderReqBean();
        order.setImei("imei-24");
        order.setOrderNo("order-24");
        order.setOrderAmount(10);
        order.setType(2);
        BaseResponse<com.valranor.iap.http.response.PayOrderResBean> created = answer(NetworkUtils.createPayOrder(order));
        assertEquals(200, created.getCode());
        // The order answer carries the signed string for the Alipay SDK, which must name this
        // order number.
        assertTrue(created.getData().getAwakeAlipayMsg().contains("out_trade_no=order-24"));
        // Sending the same order number a second time is refused.
        assertTrue(answer(NetworkUtils.createPayOrder(order)).getCode() != 200);
    }

    @Test
    public void hairStyleAndVideoJobs() {
        server();
        AIPictureRequest picture = new AIPictureRequest();
        picture.setBinaryDataBase64(jpeg());
        picture.setHairStyle(801);
        BaseResponse<AIPictureResponse> styled = answer(NetworkUtils.getAiPicture(picture, 1));
        assertEquals(200, styled.getCode());
        byte[] image = AIPictureResponse.getImage(styled.getData().getBinaryDataBase64());
        assertNotNull(BitmapFactory.decodeByteArray(image, 0, image.length));
        // Without a free use the model refuses, which the screens see as an error.
        assertTrue(call(NetworkUtils.getAiPicture(picture, 0)) instanceof HttpException);
        picture.setBinaryDataBase64(Base64.encodeToString("not a photo".getBytes(), Base64.DEFAULT));
        // Bytes that are Base64 but not an image are answered with a non-200 code rather than an
        // HTTP error.
        assertTrue(answer(NetworkUtils.getAiPicture(picture, 1)).getCode() != 200);

        VideoRequestBean video = new VideoRequestBean();
        VideoRequestBean.MergeInfosDTO face = new VideoRequestBean.MergeInfosDTO();
        face.setImage(jpeg());
        face.setTemplateFaceID("100");
        video.setMergeInfos(Collections.singletonList(face));
        video.setModelId("mt_1707288675296239616");
        // As with the picture, 0 in the second argument makes the job request fail at HTTP level.
        assertTrue(call(NetworkUtils.videoJob(video, 0)) instanceof HttpException);
        BaseResponse<VideoResponseBean> job = answer(NetworkUtils.videoJob(video, 1));
        assertEquals(200, job.getCode());

        QueryVideoReqBean query = new QueryVideoReqBean();
        query.setJobId(job.getData().getJobId());
        // The job is polled twice with the same id: the first answer has an empty video URL, the
        // second an .mp4 one, so these two lines must stay in this order.
        assertEquals("", answer(NetworkUtils.queryVideo(query)).getData().getFusedVideo());
        assertTrue(answer(NetworkUtils.queryVideo(query)).getData().getFusedVideo().endsWith(".mp4"));
        query.setJobId("no-such-job");
        // An unknown job id gives a non-200 code rather than an HTTP error.
        assertTrue(answer(NetworkUtils.queryVideo(query)).getCode() != 200);
    }
}
