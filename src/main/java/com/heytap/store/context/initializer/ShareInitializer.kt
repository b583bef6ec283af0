/*
 * Passes share API keys and an app ID from build config to the share implementation, but only once
 * privacy consent is given. initializeShare is on the companion, so it can also be called later
 * without an instance.
 */
package com.heytap.store.context.initializer

import android.app.Application
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.config.BuildConfig
import com.heytap.store.platform.share.ShareImpl
import com.heytap.store.util.isPrivacyAgreed

class ShareInitializer: ApplicationInitializer {
  companion object : ApplicationInitializerCreator<ShareInitializer> {
    override fun createInitializer(parameter: Map<String, Any>): ShareInitializer {
      return ShareInitializer()
    }

    fun initializeShare(application: Application) {
      ShareImpl.getInstance().setApiKeys(
        BuildConfig.TWITTER_API_KEY,
        BuildConfig.TWITTER_API_SECRET_KEY
      )
      ShareImpl.getInstance().setAppId(BuildConfig.FACEBOOK_APP_ID)
    }
  }

  override fun initialize(application: Application) {
    //需要隐私权限许可后才可以初始化
    if (isPrivacyAgreed()) {
      initializeShare(application)
    }
  }
}
