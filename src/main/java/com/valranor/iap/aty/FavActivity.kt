/*
 * Shows the favourites screen and, on load, requests this device's star list, only logging the
 * reply. initView inflates the view binding, sets it as the content and wires both back controls
 * to finish. initData then builds the request from the device id and subscribes to it.
 */
package com.valranor.iap.aty

import android.util.Log

import com.valranor.iap.R
import com.valranor.iap.ad.enums.ADType
import com.valranor.iap.base.BaseActivity
import com.valranor.iap.databinding.ActivityFavBinding
import com.valranor.iap.http.NetworkUtils
import com.valranor.iap.http.request.StarListBean
import com.valranor.iap.http.response.BaseResponse
import com.valranor.iap.http.response.StarListResBean
import com.valranor.iap.util.DeviceUtils

import io.reactivex.rxjava3.observers.DisposableObserver

class FavActivity : BaseActivity() {

    lateinit var binding: ActivityFavBinding

    override fun initView() {
        binding = ActivityFavBinding.inflate(layoutInflater)
        // The binding root becomes the visible content, so the views reached through binding are
        // the ones on screen.
        setContentView(binding.root)

        // Both the back image and the go-back button just close the screen.
        binding.backImg.setOnClickListener { finish() }
        binding.btnGoBack.setOnClickListener { finish() }


    }

    override fun onSelectPlacementId(placementId: String?) {
    }

    override fun getAdType(): ADType {
        return ADType.NATIVE
    }

    override fun initData() {
        var starListBean = StarListBean()
        starListBean.setImei(DeviceUtils.getDeviceId(this))
        // The request carries page number 0 and page size 50; no later page is requested here.
        starListBean.setPageNumber(0)
        starListBean.setPageSize(50)
        NetworkUtils.starList(starListBean)
            .safeSubscribe(object : DisposableObserver<BaseResponse<StarListResBean>>() {

                //onNext(T t)：事件数据流的发射，每发射一次都会回调一次 onNext，数据类型就是泛型 T 指定的类型。
                override fun onNext(t: BaseResponse<StarListResBean>) {
                    // The reply only goes to the log; nothing on screen changes.
                    Log.i("starList", "starList onNext: " + t)

                }

                //onError(Throwable t)：事件数据流发射异常的回调
                override fun onError(t: Throwable) {
                    Log.i("starList", "starList onError: " + t.message)
                }

                //onComplete()：事件数据流结束的回调
                override fun onComplete() {
                    Log.i("starList", "starList onComplete")
                }
            })


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fav
    }
}
