package com.heytap.nearx.track.internal.cloudctrl

import android.os.Looper
import com.heytap.nearx.cloudconfig.bean.ConfigQuery
import com.heytap.nearx.cloudconfig.observable.LambdaObserver
import com.heytap.nearx.cloudconfig.observable.Observable
import com.oplus.nearx.track.internal.remoteconfig.control.ProductCloudControl
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The tracker's cloud-control services of one cloud-config product ([productId], e.g. "compass_<appId>"),
 * read through the cloud config as the oplus tracker's controls read theirs ([ProductCloudControl]).
 * [create] gives a DAO whose methods each query one config (config code = the method's name) with the
 * argument as the default value, a new observable on each call (a caller may set its scheduler); [checkUpdate]
 * loads the configs again and pushes them to the observables that still have subscribers.
 */
internal abstract class BaseCloudService(val productId: String, private val moduleId: Long) {

    private val control = ProductCloudControl(productId)
    private val queries = ConcurrentHashMap<String, Pair<ConfigQuery, Class<*>>>()
    private val issued = ConcurrentHashMap<String, CopyOnWriteArrayList<Observable<Any>>>()
    private val loaded = CountDownLatch(1)
    @Volatile
    private var version = -1

    fun getModuleId(): Long = moduleId

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T? = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
        when {
            method.declaringClass == Any::class.java -> when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                else -> "$productId:${service.simpleName}"
            }
            else -> {
                val (query, entity) = queries.getOrPut(method.name) {
                    control.observe(method.name).defaultValue(args?.getOrNull(0)) to entityClass(method.genericReturnType)
                }
                (query.ofType(entity) as Observable<Any>).map { loaded.countDown(); it }
                    .also { issued.getOrPut(method.name) { CopyOnWriteArrayList() }.add(it) }
            }
        }
    } as T

    @Suppress("UNCHECKED_CAST")
    /** Asks the cloud config for the configs again; each new value reaches every standing subscriber. */
    fun checkUpdate() {
        queries.forEach { (name, queryAndEntity) ->
            val (query, entity) = queryAndEntity
            (query.ofType(entity) as Observable<Any>).subscribeObserver(LambdaObserver<Any>({ value ->
                // An observable whose subscribers are all gone (a one-shot request done) is dropped.
                issued[name]?.removeAll { !it.emit(value) }
            }, null), true)
        }
    }

    /** Waits (at most 3 s, off the main thread only) until a config of this service has first been delivered. */
    fun waitUtilLoaded() {
        if (Looper.myLooper() != Looper.getMainLooper()) loaded.await(3, TimeUnit.SECONDS)
    }

    /** The product and the config version last announced for it (-1: none yet). */
    fun getProductVersion(): Pair<String, Int> = productId to version

    /** The gateway announces [versionCode] of this product: a newer one loads the configs again. */
    fun onGatewayUpdate(versionCode: Int) {
        if (versionCode > version) {
            version = versionCode
            checkUpdate()
        }
    }

    /** Observable<List<E>> -> E, Observable<E> -> E. */
    private fun entityClass(type: Type): Class<*> {
        var t = type
        while (t is ParameterizedType) t = t.actualTypeArguments[0]
        return t as? Class<*> ?: Any::class.java
    }

    companion object {
        /** The module whose events are being handled, 0 for none. */
        @Volatile
        var currentModuleId = 0L

        private val services = CopyOnWriteArrayList<BaseCloudService>()

        fun register(service: BaseCloudService) {
            services.addIfAbsent(service)
        }

        /** The registered services by product id. */
        fun getProductMap(): Map<String, BaseCloudService> = services.associateBy { it.productId }
    }
}
