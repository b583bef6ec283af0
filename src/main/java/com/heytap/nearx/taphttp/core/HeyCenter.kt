package com.heytap.nearx.taphttp.core

import android.content.Context
import common.HeaderProvider
import com.heytap.httpdns.env.ExtraKeys
import common.ResponseHeaderHandler
import dns.Request
import dns.Response
import http.interceptor.Interceptor
import http.interceptor.LocalDnsInterceptor
import http.interceptor.LocalOnlyChain
import http.interceptor.TypedInterceptor
import logging.CloudLogger
import okhttp3.httpdns.IpInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The network SDK's hub: holds the context and logger, the components registered by class, and
 * the request/response header handlers that the http dns module adds, and the DNS interceptor
 * chain that [lookup] runs.
 */
class HeyCenter(private val context: Context, val logger: CloudLogger) {

    private val components = ConcurrentHashMap<Class<*>, Any>()

    val requestHeaderInterceptors = CopyOnWriteArrayList<HeaderProvider>()
    val responseHeaderInterceptors = CopyOnWriteArrayList<ResponseHeaderHandler>()

    /** Typed interceptors run before the local DNS step (they tag the request), the others after it. */
    private val typedInterceptors = CopyOnWriteArrayList<Interceptor>()
    private val dnsInterceptors = CopyOnWriteArrayList<Interceptor>()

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

    fun addInterceptor(interceptor: Interceptor) {
        val list = if (interceptor is TypedInterceptor) typedInterceptors else dnsInterceptors
        if (!list.contains(interceptor)) list.add(interceptor)
    }

    /**
     * Resolves [host] through the chain: the typed interceptors, then the local DNS step (which
     * falls back to [localDns] when the steps after it give no ip), then the HTTP DNS interceptors.
     */
    fun lookup(host: String, port: Int?, localDns: (String) -> List<IpInfo>): List<IpInfo>? {
        val interceptors = ArrayList<Interceptor>(typedInterceptors)
        interceptors.add(LocalDnsInterceptor(localDns, logger))
        interceptors.addAll(dnsInterceptors)
        val request = Request(Request.Url(host, port))
        return Chain(interceptors, 0, request).proceed(request).ipList()
    }

    /** Past the last interceptor the chain answers with an empty response (code 0). */
    private class Chain(
        private val interceptors: List<Interceptor>,
        private val index: Int,
        private val request: Request
    ) : LocalOnlyChain {
        override fun request(): Request = request

        override fun isLocalOnly(): Boolean = request.getAttribute(ExtraKeys.forceLocalDnsKey()) == true

        override fun proceed(request: Request): Response {
            if (index >= interceptors.size) return Response.Builder(request).build()
            return interceptors[index].intercept(Chain(interceptors, index + 1, request))
        }
    }

    companion object {
        private val services = ConcurrentHashMap<Class<*>, Any>()
        private val ioExecutor: ExecutorService by lazy { Executors.newCachedThreadPool() }

        /** The SDK's shared background executor. */
        fun ioExecutor(): ExecutorService = ioExecutor

        /** Registers a process-wide service (url parser, package info ...). */
        fun <T> addService(clazz: Class<T>, impl: T) {
            services[clazz] = impl as Any
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> getService(clazz: Class<T>): T? = services[clazz] as T?

        fun <T> service(clazz: Class<T>): T? = getService(clazz)
    }
}
