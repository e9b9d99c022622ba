/*
 * Passes each ad the stream emits to the callback; with a null callback the ad is dropped.
 */
package com.garlatia.toutiao.ad

import com.garlatia.toutiao.grpc.CallBack
import io.reactivex.functions.Consumer

class AdConsumer(private val callback: CallBack<AdsRsp.Ad>?) : Consumer<AdsRsp.Ad> {
    override fun accept(ad: AdsRsp.Ad) {
        callback?.response(ad)
    }
}
