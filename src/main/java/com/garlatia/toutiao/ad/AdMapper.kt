package com.garlatia.toutiao.ad

import io.reactivex.functions.Function

/** The first ad of the ad server's answer; an answer without one is an error. */
object AdMapper : Function<AdsRsp, AdsRsp.Ad> {
    override fun apply(rsp: AdsRsp): AdsRsp.Ad = rsp.ads?.firstOrNull() ?: throw IllegalStateException("no ad")
}
