/*
 * Registers and unregisters with the default EventBus; register checks first because EventBus
 * throws when one subscriber registers twice.
 */
package com.garlatia.toutiao.utils

import org.greenrobot.eventbus.EventBus

object EventBusUtils {

    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unRegister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }
}
