package com.garlatia.toutiao.utils

import android.content.Context
import android.content.Intent
import com.calrivex.sdk.rpc.GrantReply
import com.garlatia.toutiao.grpc.CallBack
import com.garlatia.toutiao.ui.dialog.RewardDialogActivity

/** The reward popup: the coins earned, with the coin sound. */
object ShowRedUtils {

    fun show(context: Context, coin: Int) {
        context.startActivity(Intent(context, RewardDialogActivity::class.java).putExtra("content", "+" + coin + "金币"))
        SoundPlayUtils.playCoin()
    }

    /** A grant's callback that shows the popup when the grant credited coins. */
    fun onGrant(context: Context): CallBack<GrantReply> = object : CallBack<GrantReply> {
        override fun response(t: GrantReply) {
            if (t.coin > 0) show(context, t.coin)
        }

        override fun onError(throwable: Throwable) {}
    }
}
