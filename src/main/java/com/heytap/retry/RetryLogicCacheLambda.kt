/*
 * Creates a new, empty ConcurrentHashMap on each call. It maps string keys to weak references, so
 * the map alone never keeps a RetryLogic reachable.
 */
package com.heytap.retry

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

internal object RetryLogicCacheLambda : () -> ConcurrentHashMap<String, WeakReference<RetryLogic>> {
    override fun invoke(): ConcurrentHashMap<String, WeakReference<RetryLogic>> {
        return ConcurrentHashMap()
    }
}
