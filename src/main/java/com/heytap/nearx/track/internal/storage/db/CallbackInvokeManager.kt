package com.heytap.nearx.track.internal.storage.db

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps the callbacks of requests sent to another process under an id that travels with the
 * request; the reply names the id, and each callback is handed out once.
 */
internal class CallbackInvokeManager {
    private val ids = AtomicInteger()
    private val queryCallbacks = ConcurrentHashMap<Int, (Any?) -> Unit>()
    private val callbacks = ConcurrentHashMap<Int, () -> Unit>()

    @Suppress("UNCHECKED_CAST")
    fun <T> addQueryCallback(callback: ((T) -> Unit)?): Int {
        val id = ids.incrementAndGet()
        if (callback != null) queryCallbacks[id] = { value -> callback(value as T) }
        return id
    }

    fun getQueryCallback(id: Int): ((Any?) -> Unit)? = queryCallbacks.remove(id)

    fun addCallback(callback: (() -> Unit)?): Int {
        val id = ids.incrementAndGet()
        if (callback != null) callbacks[id] = callback
        return id
    }

    fun getCallback(id: Int): (() -> Unit)? = callbacks.remove(id)
}
