package com.garlatia.toutiao.utils

import android.content.Context
import android.content.Intent
import com.garlatia.toutiao.ui.dialog.RewardDialogActivity

/** The reward popup: the coins earned, with the coin sound. */
object ShowRedUtils {

    fun show(context: Context, coin: Int) {
        context.startActivity(Intent(context, RewardDialogActivity::class.java).putExtra("content", "+" + coin + "金币"))
        SoundPlayUtils.playCoin()
    }
}
