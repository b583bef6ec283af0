package com.heytap.store.base.core

import android.app.Application
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.platform.tools.AppContextHolder

/**
 * Base of the store's Application. Subclasses name their start-up steps in
 * [applicationInitializer] (calling super first); onCreate then runs them once, in the order they
 * were added. A step added again under the same key replaces the earlier one in its place.
 */
abstract class StoreBaseApplication : Application() {

    private val initializers = LinkedHashMap<String, ApplicationInitializer>()

    /** The holders are set first thing, so code that a subclass runs before super.onCreate() can read them. */
    override fun attachBaseContext(base: android.content.Context?) {
        super.attachBaseContext(base)
        instance = this
        AppContextHolder.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        ActivityHelper.init(this)
        applicationInitializer()
        initializers.values.forEach { it.initialize(this) }
    }

    /** Adds the start-up steps; subclasses call super first, then add their own. */
    open fun applicationInitializer() {}

    fun addInitializer(initializer: Pair<String, ApplicationInitializer>) {
        initializers[initializer.first] = initializer.second
    }

    companion object {
        private var instance: StoreBaseApplication? = null

        @JvmStatic
        fun get(): StoreBaseApplication = instance ?: throw IllegalStateException("the Application is not created yet")
    }
}
