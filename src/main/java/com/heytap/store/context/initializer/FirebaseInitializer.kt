/*
 * Sets Firebase crash, analytics and performance collection from the privacy-agreement state at
 * startup. initializeFirebase instead calls initializeApp explicitly and enables collection. Crash
 * and performance collection stay off in debug environments whatever the flag is, while analytics
 * follows the flag alone.
 */
package com.heytap.store.context.initializer

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.heytap.store.AppEnvironment
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.util.isPrivacyAgreed

class FirebaseInitializer : ApplicationInitializer {

  override fun initialize(application: Application) {
    configureCollection(application, isPrivacyAgreed())
  }

  /**
   * Example: in a debug environment with enabled true, crash collection is off, analytics is on
   * and performance collection is off.
   */
  private fun configureCollection(application: Application, enabled: Boolean) {
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(
      !AppEnvironment.isDebug() && enabled)
    FirebaseAnalytics.getInstance(application).setAnalyticsCollectionEnabled(enabled)
    FirebasePerformance.getInstance().isPerformanceCollectionEnabled =
      !AppEnvironment.isDebug() && enabled
  }

  /**
   * Unlike initialize, this calls initializeApp first and forces the flag to true, though the
   * debug check still applies.
   */
  fun initializeFirebase(application: Application) {
    // 进行显式初始化
    FirebaseApp.initializeApp(application)
    configureCollection(application, true)
  }

  companion object : ApplicationInitializerCreator<FirebaseInitializer> {
    override fun createInitializer(parameter: Map<String, Any>): FirebaseInitializer {
      return FirebaseInitializer()
    }
  }
}
