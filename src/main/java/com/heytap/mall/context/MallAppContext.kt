/*
 * Before any instance exists, the companion's static initializer uses reflection to copy every
 * declared field of the mall module's BuildConfig into the field of the same name in the store
 * config's BuildConfig, turning Double values into Int. onCreate then installs a dispatcher and
 * only after that runs the base application setup.
 */
package com.heytap.mall.context

import app.type.DefaultAppType
import com.heytap.mall.BuildConfig
import com.heytap.store.context.AppContext
import app.dispatch.DispatcherHolder

class MallAppContext : AppContext() {

    override fun onCreate() {
        // The dispatcher is set before super.onCreate, so the base setup already sees it
        // installed.
        DispatcherHolder.setDispatcher(DefaultAppType())
        super.onCreate()
    }

    companion object {
        init {
            try {
                // copy values in com.heytap.mall.BuildConfig to com.heytap.store.config.BuildConfig
                BuildConfig::class.java.declaredFields.forEach {
                    try {
                        it.isAccessible = true
                        // Static fields are read with a null receiver, and a Double is cut down to
                        // an Int, so 2.9 becomes 2.
                        var value = it.get(null)
                        if (value is Double) {
                            value = value.toInt()
                        }
                        com.heytap.store.config.BuildConfig::class.java.getDeclaredField(it.name)
                            .also { field ->
                                field.isAccessible = true
                                field.set(null, value)
                            }
                    } catch (e: Exception) {
                        // If the target class has no such field or the types clash, only that
                        // field is skipped and the loop goes on with the rest.
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
