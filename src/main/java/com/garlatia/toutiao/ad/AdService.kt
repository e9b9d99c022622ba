/*
 * Fetches a single ad over HTTP. getAd builds a load URL from the key, the placement id, the
 * device IMEI, the device model and the rounded location. It fetches that URL on the IO scheduler,
 * maps the response and hands it to the callback on the main thread.
 */
package com.garlatia.toutiao.ad

import ad.network.UrlRetrofit
import ad.utils.PhoNetInfo

import android.annotation.SuppressLint

import com.app.extended.context
import com.garlatia.toutiao.MyApplication
import com.garlatia.toutiao.grpc.CallBack
import com.garlatia.toutiao.utils.SystemUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class AdService {
    @SuppressLint("CheckResult")
    fun getAd(
        key: String?,
        id: String?,
        callback: CallBack<AdsRsp.Ad>?
    ) {
        // A null key or id returns at once, and the callback is never invoked.
        if (key == null) {
            return
        }
        if (id == null) {
            return
        }

        // A null location sends 0 for both coordinates. Locale.US keeps a dot as the decimal
        // separator, and "%.3f" rounds, so 31.23456 is sent as 31.235.
        val location = PhoNetInfo.getLocation(context())

        val imei = SystemUtils.getIMEI(MyApplication.getInstance())

        val urlRequest = UrlRetrofit.get().create(UrlRetrofit.UrlRequest::class.java)
        // Because observeOn comes before map, AdMapper and both consumers run on the main thread.
        urlRequest.get(
            "https://ad.adservice.example/ad/load?" +
                    "key=" + key +
                    "&placement_id=" + id +
                    "&os_type=1&device_id=" + imei +
                    "&device_model=" + SystemUtils.getSystemModel() +
                    "&version=1&latitude=" + String.format(Locale.US, "%.3f", if (location != null) location.latitude else 0f) +
                    "&longitude=" + String.format(Locale.US, "%.3f", if (location != null) location.longitude else 0f)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(AdMapper)
            .subscribe(AdConsumer(callback), AdErrorConsumer)
    }


}
