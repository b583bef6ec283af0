/*
 * Sets up the service locator with the debug flag, then the image-load listener holder. A failure
 * in the locator is printed and swallowed, so the listener setup still runs.
 */
package com.heytap.store.context.initializer

import android.app.Application
import com.heytap.store.AppEnvironment
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import o5.ImageLoadListenerHolder
import locator.ServiceLocator

class TrackerInitializer : ApplicationInitializer {
  override fun initialize(application: Application) {
    try {
      ServiceLocator.instance.init(application, AppEnvironment.isDebug())
    } catch (e: Exception) {
      e.printStackTrace()
    }
    ImageLoadListenerHolder.init(application)
  }

  companion object : ApplicationInitializerCreator<TrackerInitializer> {
    override fun createInitializer(parameter: Map<String, Any>): TrackerInitializer {
      return TrackerInitializer()
    }
  }
}
