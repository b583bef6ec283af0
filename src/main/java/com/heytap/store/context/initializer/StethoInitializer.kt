/*
 * Starts Stetho with its default settings at startup. The constructor is private, so instances
 * come only from the companion creator, which ignores its parameters.
 */
package com.heytap.store.context.initializer

import android.app.Application
import com.facebook.stetho.Stetho
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator

class StethoInitializer private constructor() : ApplicationInitializer {
  override fun initialize(application: Application) {
    Stetho.initializeWithDefaults(application)
  }

  companion object : ApplicationInitializerCreator<StethoInitializer> {
    override fun createInitializer(parameter: Map<String, Any>): StethoInitializer {
      return StethoInitializer()
    }
  }
}
