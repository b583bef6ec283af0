package com.heytap.store.platform.htrouter.api.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.heytap.store.platform.htrouter.RouteTable
import com.heytap.store.platform.htrouter.facade.template.IProvider
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.AppLogger

/**
 * The store's router: hands out the service that implements an interface (one instance each,
 * [IProvider.init] run on first use) and opens the page of a route path. Routes come from
 * [RouteTable].
 */
class HtRouter private constructor() {

    private val services = HashMap<Class<*>, Any>()
    private var context: Context? = null

    /** Gives the router the application; services get it in [IProvider.init]. */
    fun init(context: Context, debug: Boolean = false) {
        this.context = context.applicationContext
        AppLogger.setEnvironment(debug)
    }

    /** The same router, for callers that reach it as a provider. */
    fun getProvider(): HtRouter = this

    /** The service implementing [service], or null when no route has one. */
    fun <T> getService(service: Class<out T>): T? {
        synchronized(services) {
            services[service]?.let {
                @Suppress("UNCHECKED_CAST")
                return it as T
            }
            for (className in RouteTable.routes.values) {
                val cls = load(className) ?: continue
                if (service.isAssignableFrom(cls) && !Activity::class.java.isAssignableFrom(cls)) {
                    val instance = try {
                        cls.getDeclaredConstructor().newInstance()
                    } catch (e: Exception) {
                        AppLogger.error("HtRouter", "can't create ${cls.name}: $e")
                        return null
                    }
                    services[service] = instance
                    (instance as? IProvider)?.init(context ?: appContextOrNull())
                    @Suppress("UNCHECKED_CAST")
                    return instance as T
                }
            }
        }
        AppLogger.error("HtRouter", "no service for ${service.name}")
        return null
    }

    fun <T> navigation(service: Class<out T>): T? = getService(service)

    /** Opens the page of [path] with [bundle]; false when the path has no page. */
    fun navigate(path: String, context: Context? = null, bundle: Bundle? = null): Boolean {
        val cls = RouteTable.routes[path]?.let { load(it) }
        if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
            AppLogger.error("HtRouter", "no page for $path")
            return false
        }
        val from = context ?: appContextOrNull() ?: return false
        val intent = Intent(from, cls)
        bundle?.let { intent.putExtras(it) }
        if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        from.startActivity(intent)
        return true
    }

    private fun load(className: String): Class<*>? =
        try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            null
        }

    private fun appContextOrNull(): Context? =
        try {
            AppContextHolder.get()
        } catch (e: IllegalStateException) {
            null
        }

    companion object {
        private val INSTANCE by lazy { HtRouter() }

        @JvmStatic
        fun getInstance(): HtRouter = INSTANCE

        @JvmField
        val instance: HtRouter = INSTANCE
    }
}
