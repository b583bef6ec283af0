package com.heytap.store.platform.share.factory

import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide registry of share/sign-in APIs, one instance per class: registering a second
 * instance of a class replaces the first; getMethod returns null for a class never registered.
 */
object GGFactory {

    private val methods = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun registerMethod(method: Any) {
        methods[method.javaClass] = method
    }

    @JvmStatic
    fun getMethod(clazz: Class<*>): Any? = methods[clazz]
}
