/*
 * Wraps the default EventBus. register and unregister check isRegistered first, so a repeated
 * register does not throw and an unneeded unregister is skipped.
 */
package com.sw.basiclib.event.base

import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    @JvmStatic
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber)
    }
}
