package com.oplus.nearx.cloudconfig

import java.util.concurrent.ConcurrentHashMap

/**
 * The components of one instance (http client, retry policy, network callback ...), one per class.
 */
class ComponentRegistry {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    fun <T> registerService(clazz: Class<T>, impl: T) {
        if (impl != null) services[clazz] = impl
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getService(clazz: Class<T>): T? = services[clazz] as T?
}
