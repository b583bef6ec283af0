/*
 * Sets up language handling with this object as its listener, then sets up region data and the URL
 * helper, in that order. The default language comes from the default locale, and changed locales
 * are not stored.
 */
package com.heytap.store.context.initializer

import android.app.Application
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.base.core.widget.resources.LanguageHelper
import com.heytap.store.util.RegionHelper
import com.heytap.store.util.UrlHelper
import java.util.Locale

/**
 * 处理多语言切换
 */
 class LanguageInitializer : ApplicationInitializer, LanguageHelper.OnLanguageChangeListener {
  override fun initialize(application: Application) {
    LanguageHelper.init(application, this)
    RegionHelper.instance.initData()
    UrlHelper.getInstance().init()
  }

  /**
   * 执行默认语言加载
   */
  override fun onLoadDefaultLanguage(): Locale {
    // The default locale is read each time this is called, so a changed default is picked up on
    // the next load.
    return Locale.getDefault()
  }

  /**
   * 缓存修改后的语言
   */
  override fun onCacheLanguageLocale(locale: Locale) {
    //do nothing
  }

  companion object : ApplicationInitializerCreator<LanguageInitializer> {
    override fun createInitializer(parameter: Map<String, Any>): LanguageInitializer {
      return LanguageInitializer()
    }
  }
}
