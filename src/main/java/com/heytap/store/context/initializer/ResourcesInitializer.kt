/*
 * Sets up the shared resource helper and a Coil-based image loader at startup. It also implements
 * ResourcesDelegate by passing every lookup on to ResourcesHelper. initialize hands the
 * application to the helper, so it should run before any getter. Image loading is configured with
 * animation on.
 */
package com.heytap.store.context.initializer

import android.app.Application
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.base.core.widget.ImageLoader
import io.image.coil.CoilImageEngine
import com.heytap.store.base.core.widget.resources.ResourcesDelegate
import com.heytap.store.base.core.widget.resources.ResourcesHelper

class ResourcesInitializer : ApplicationInitializer, ResourcesDelegate {
  // 当前应用资源辅助类对象.
  private val resourcesHelper = ResourcesHelper

  companion object : ApplicationInitializerCreator<ResourcesInitializer> {
    override fun createInitializer(parameter: Map<String, Any>): ResourcesInitializer {
      return ResourcesInitializer()
    }
  }

  /**
   * Builds an engine with animation on, wraps it in a loader builder and hands that to the global
   * ImageLoader. It is called after the helper setup in initialize.
   */
  private fun initImageLoader(application: Application) {
    val imageEngine = CoilImageEngine.Builder(application)
      .setAnimated(true)
      .build()
    val loaderBuilder = ImageLoader.Builder(imageEngine)
    ImageLoader.init(loaderBuilder)
  }

  override fun initialize(application: Application) {
    ResourcesHelper.initialize(application)
    initImageLoader(application)
  }

  override fun getAppColor(@ColorRes resId: Int): Int {
    return resourcesHelper.getAppColor(resId)
  }

  override fun getAppDimension(@DimenRes resId: Int): Float {
    return resourcesHelper.getAppDimension(resId)
  }

  override fun getAppDimensionPixelOffset(@DimenRes resId: Int): Int {
    return resourcesHelper.getAppDimensionPixelOffset(resId)
  }

  override fun getAppDimensionPixelSize(@DimenRes resId: Int): Int {
    return resourcesHelper.getAppDimensionPixelSize(resId)
  }

  /**
   * A null result is returned as is when no drawable is found.
   */
  override fun getAppDrawable(@DrawableRes resId: Int): Drawable? {
    return resourcesHelper.getAppDrawable(resId)
  }

  override fun getAppResources(): Resources {
    return resourcesHelper.getAppResources()
  }

  /**
   * The path lookup may return null, and it is passed on unchanged.
   */
  override fun getAppResourcesPath(@IdRes resId: Int): String? {
    return resourcesHelper.getAppResourcesPath(resId)
  }

  override fun getAppString(@StringRes resId: Int): String {
    return resourcesHelper.getAppString(resId)
  }

  /**
   * The spread operator passes the format arguments on as separate varargs, not as a single array
   * argument.
   */
  override fun getAppString(@StringRes resId: Int, vararg formatArgs: Any): String {
    return resourcesHelper.getAppString(resId, *formatArgs)
  }

  override fun getAppStringArray(@ArrayRes resId: Int): Array<String> {
    return resourcesHelper.getAppStringArray(resId)
  }
}
