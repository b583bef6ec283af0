/*
 * On builds that are not production release, or on debug builds, this registers debug lifecycle
 * hooks, logs and toasts the cached environment, applies the cache to BuildConfig, then logs the
 * gateway URL. Production release builds without DEBUG skip all of it.
 */
package com.heytap.store.context.initializer

import android.app.Application
import com.heytap.store.AppEnvironment
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.config.BuildConfig
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.ToastUtils
import com.oppo.store.debugtool.DebugLifecycleRegistrar
import app.environment.EnvironmentCache

class EnvironmentSwitcherInitializer : ApplicationInitializer {
  override fun initialize(application: Application) {
    // Either condition alone is enough, so a debug build pointed at production still runs the
    // switch.
    if (!AppEnvironment.isProductionReleaseEnvironment || BuildConfig.DEBUG) {
      DebugLifecycleRegistrar.register(application)
      val cache = EnvironmentCache
      // The read result may be null; the safe calls then log and toast the text "null" instead of
      // throwing.
      cache.readEnvironment(application).let {
        AppLogger.log("EnvironmentSwitcher:${it?.toString()}")
        ToastUtils.showToast("current env:${it?.get("name")}")
      }

      // Runs before the URL is read, so the logged URL is read after the cache has been applied.
      cache.applyToClass(application, BuildConfig::class.java)
      val url = BuildConfig.ALITA_GATEWAY_URL
      AppLogger.log("EnvironmentSwitcher baseUrl:${url}")
    }
  }

  companion object : ApplicationInitializerCreator<EnvironmentSwitcherInitializer> {
    override fun createInitializer(parameter: Map<String, Any>): EnvironmentSwitcherInitializer {
      return EnvironmentSwitcherInitializer()
    }
  }
}
