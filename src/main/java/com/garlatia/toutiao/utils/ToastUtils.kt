package com.garlatia.toutiao.utils

import android.widget.Toast
import com.app.extended.context

/** The one toast of the app; UIUtils.toast, String.toast() and the screens' toast() come here. */
object ToastUtils {

    @JvmStatic
    fun show(text: String?) {
        Toast.makeText(context(), text, Toast.LENGTH_SHORT).show()
    }
}
