package com.oplus.nearx.track.internal.utils

import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the activity and fragment callbacks the tracker registered, in the order registered. */
object ActivityCallbackRegistry {
    private val callbacks = CopyOnWriteArrayList<Any>()

    @JvmStatic
    fun register(callback: Any) {
        callbacks.addIfAbsent(callback)
    }
}
