package analyticsservice

import analyticsconfig.CoreFileNames
import analyticsconfig.LogUtils
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The analytics service: reports events and user properties to Firebase Analytics once [init] has run. */
class ConfigsLogic private constructor() {

    private var analytics: FirebaseAnalytics? = null

    fun init(config: CoreFileNames) {
        val context = config.context ?: return
        analytics = FirebaseAnalytics.getInstance(context).also { it.setAnalyticsCollectionEnabled(config.enabled) }
    }

    fun report(event: String, params: LogUtils) = report(event, params.params)

    fun report(event: String, bundle: Bundle) {
        analytics?.logEvent(event, bundle)
    }

    fun setUserProperties(key: String, property: LogUtils) {
        analytics?.setUserProperty(key, property.propertyValue)
    }

    companion object {
        private val instance = ConfigsLogic()

        fun getInstance() = instance
    }
}
