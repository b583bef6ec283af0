/*
 * Sets up the EasyDataStore key-value store under a name derived from the package name, then tells
 * AppLogger whether the build is debug. The companion creator returns a new instance. initialize
 * only delegates to initDataStore, which is public and can also be called directly.
 */
package com.heytap.store.context.initializer

import android.app.Application
import android.content.Context
import com.heytap.store.AppEnvironment
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.platform.tools.AppLogger

class EasyDataStoreInitializer : ApplicationInitializer {

    override fun initialize(application: Application) {
        initDataStore(application)
    }

    fun initDataStore(application: Application) {
        EasyDataStore.init(application, getPreferencesName(application))
        AppLogger.setEnvironment(AppEnvironment.isDebug())
    }

    /**
     * Appends "preferences" with no separator, so a package com.example gives
     * com.examplepreferences.
     */
    private fun getPreferencesName(context: Context): String {
        return context.packageName + "preferences"
    }

    companion object : ApplicationInitializerCreator<EasyDataStoreInitializer> {
        override fun createInitializer(parameter: Map<String, Any>): EasyDataStoreInitializer {
            return EasyDataStoreInitializer()
        }

    }
}
