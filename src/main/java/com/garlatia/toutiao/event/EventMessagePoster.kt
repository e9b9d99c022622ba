/*
 * Posts a key and optional value as one EventMessage on the default EventBus.
 */
package com.garlatia.toutiao.event

import org.greenrobot.eventbus.EventBus

object EventMessagePoster {

    @JvmOverloads
    fun post(key: String, obj: Any? = null) {
        EventBus.getDefault().post(EventMessage(key, obj))
    }
}
