package com.app.extended

import android.content.Context
import com.garlatia.toutiao.MyApplication
import com.garlatia.toutiao.utils.ToastUtils

/** The application, as a Context usable anywhere. */
fun context(): Context = MyApplication.instance

fun String.toast() = ToastUtils.show(this)
