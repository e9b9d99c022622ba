package com.garlatia.toutiao.ad

import ad.common.AdRequest
import android.util.Log

/** A feed ad request that got no ad leaves its row empty. */
object RequestFailedListener : AdRequest.OnFailedListener {
    override fun onFailed(why: String) {
        Log.i(FeedsAdManager.TAG, "no feed ad: $why")
    }
}
