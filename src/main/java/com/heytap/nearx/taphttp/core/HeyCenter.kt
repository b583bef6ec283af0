package com.heytap.nearx.taphttp.core

import android.content.Context
import common.HeaderProvider
import common.ResponseHeaderHandler
import logging.CloudLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The network SDK's hub: holds the context and logger, the components registered by class, and
 * the request/response header handlers that the http dns module adds.
 */
class HeyCenter(private val context: Context, val logger: CloudLogger) {

    private val components = ConcurrentHashMap<Class<*>, Any>()

    val requestHeaderInterceptors = CopyOnWriteArrayList<HeaderProvider>()
    val responseHeaderInterceptors = CopyOnWriteArrayList<ResponseHeaderHandler>()

    fun context(): Context = context

    fun logger(): CloudLogger = logger

    fun <T> regComponent(clazz: Class<T>, impl: T) {
        components[clazz] = impl as Any
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getComponent(clazz: Class<T>): T? = components[clazz] as T?

    fun <T> component(clazz: Class<T>): T? = getComponent(clazz)

    fun addHeaderProvider(provider: HeaderProvider) {
        if (!requestHeaderInterceptors.contains(provider)) requestHeaderInterceptors.add(provider)
    }

    fun addResponseHeaderHandler(handler: ResponseHeaderHandler) {
        if (!responseHeaderInterceptors.contains(handler)) responseHeaderInterceptors.add(handler)
    }
}
