/*
 * An abstract initializer that is also its own creator: createInitializer returns this same
 * instance and ignores the parameters. initialize calls setting(), which is left to
 * RetrofitSettings and subclasses.
 */
package com.heytap.store.context.initializer

import android.app.Application
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import io.http.retrofit.RetrofitSettings

abstract class RetrofitInitializer(
) : ApplicationInitializer, ApplicationInitializerCreator<RetrofitInitializer>, RetrofitSettings {

  override fun createInitializer(parameter: Map<String, Any>): RetrofitInitializer {
    return this
  }

  override fun initialize(application: Application) {
    setting()
  }
}
