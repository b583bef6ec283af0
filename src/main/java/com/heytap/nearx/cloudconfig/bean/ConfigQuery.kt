package com.heytap.nearx.cloudconfig.bean

import com.heytap.nearx.cloudconfig.observable.ErrorConsumer
import com.heytap.nearx.cloudconfig.observable.Observable
import com.heytap.nearx.cloudconfig.observable.OnSubscribe
import com.heytap.nearx.cloudconfig.observable.Scheduler

/**
 * The query of one config of a cloud-config product. Each subscription loads the config on the io
 * pool ([load] gets the entity class and gives the entities, or null while the product has none)
 * and delivers it, else [defaultValue]; a failed load goes to the subscriber's error callback.
 */
class ConfigQuery(val configCode: String, private val load: (Class<*>) -> Any?) {

    @Volatile
    private var defaultValue: Any? = null

    fun defaultValue(value: Any?): ConfigQuery = apply { defaultValue = value }

    /** A list default (e.g. emptyList()) for a config of many entities. */
    fun defaultValue(value: List<Any?>): ConfigQuery = defaultValue(value as Any?)

    @Suppress("UNCHECKED_CAST")
    fun <T> ofType(entityClass: Class<T>): Observable<T> = Observable.create(object : OnSubscribe<T> {
        override fun call(subscriber: (T) -> Unit) {
            Scheduler.execute(Runnable {
                try {
                    (load(entityClass) ?: defaultValue)?.let { subscriber(it as T) }
                } catch (e: Exception) {
                    (subscriber as? ErrorConsumer)?.onError(e)
                }
            })
        }
    })
}
