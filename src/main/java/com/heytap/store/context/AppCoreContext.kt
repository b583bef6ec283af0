/*
 * Base application that queues a Stetho initializer only when BuildConfig.DEBUG is set, then
 * always an empty initializer, both after the parent's own initializers.
 */
package com.heytap.store.context

import com.heytap.store.base.core.StoreBaseApplication
import com.heytap.store.config.BuildConfig
import com.heytap.store.context.initializer.EmptyInitializer
import com.heytap.store.context.initializer.StethoInitializer

abstract class AppCoreContext : StoreBaseApplication() {

    override fun applicationInitializer() {
        super.applicationInitializer()
        if (BuildConfig.DEBUG) {
            addInitializer(StethoInitializer.create())
        }

        addInitializer(EmptyInitializer.create())
    }
}
