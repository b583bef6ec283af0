/*
 * Registers two app lifecycle observers at startup through the lifecycle helper: one for active
 * time and one for SDK login state. The constructor is private, so instances come only from the
 * companion creator.
 */
package com.heytap.store.context.initializer

import android.app.Application
import io.galvafen.lifecycle.helper.AppLifecycleHelper
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.lifecycle.AppActiveTimeObserver
import com.heytap.store.lifecycle.HeyTapSdkLoginStateObserver

class LifecycleObserverInitializer private constructor() : ApplicationInitializer {
  override fun initialize(application: Application) {
    // Each initialize call creates new observer instances.
    AppLifecycleHelper.run {
      addObserver(AppActiveTimeObserver())
      addObserver(HeyTapSdkLoginStateObserver())
    }
  }

  companion object : ApplicationInitializerCreator<LifecycleObserverInitializer> {
    override fun createInitializer(parameter: Map<String, Any>): LifecycleObserverInitializer {
      return LifecycleObserverInitializer()
    }
  }
}
