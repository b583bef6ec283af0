/*
 * Gives an initializer whose initialize step does nothing, built only through its companion
 * creator, which ignores the parameter map.
 */
package com.heytap.store.context.initializer

import android.app.Application
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator

class EmptyInitializer private constructor() : ApplicationInitializer {
  override fun initialize(application: Application) {
  }

  /**
   * The constructor is private, so this creator is the only way to get an instance.
   */
  companion object : ApplicationInitializerCreator<EmptyInitializer> {
    override fun createInitializer(parameter: Map<String, Any>): EmptyInitializer {
      return EmptyInitializer()
    }
  }
}
