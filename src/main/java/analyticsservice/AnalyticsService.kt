package analyticsservice

import analyticsconfig.AnalyticsConfig
import analyticsconfig.AnalyticsParams
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The analytics service: reports events and user properties to Firebase Analytics once [init] has run. */
class AnalyticsService private constructor() {

    private var analytics: FirebaseAnalytics? = null

    fun init(config: AnalyticsConfig) {
        val context = config.context ?: return
        analytics = FirebaseAnalytics.getInstance(context).also { it.setAnalyticsCollectionEnabled(config.enabled) }
    }

    fun report(event: String, params: AnalyticsParams) = report(event, params.params)

    fun report(event: String, bundle: Bundle) {
        analytics?.logEvent(event, bundle)
    }

    fun setUserProperties(key: String, property: AnalyticsParams) {
        analytics?.setUserProperty(key, property.propertyValue)
    }

    companion object {
        private val instance = AnalyticsService()

        fun getInstance() = instance
    }
}
