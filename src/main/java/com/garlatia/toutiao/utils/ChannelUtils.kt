package com.garlatia.toutiao.utils

import android.content.Context

object ChannelUtils {

    /** The app's version code, as the backend's config and headers take it. */
    fun getVersionCode(context: Context): Int = SystemUtils.getVersionCode(context)
}
