/*
 * Logs each failed ad request's message as a warning under the AdService tag.
 */
package com.garlatia.toutiao.ad

import android.util.Log
import io.reactivex.functions.Consumer

object AdErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Log.w("AdService", "ad request failed: " + throwable.message)
    }
}
