package analyticsconfig

import android.content.Context

/** Start-up settings of the analytics service: the app context and whether collection is on. */
class AnalyticsConfig private constructor(val context: Context?, val enabled: Boolean) {

    class Builder {
        private var context: Context? = null
        private var enabled = false

        fun setContext(context: Context) = apply { this.context = context.applicationContext }

        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }

        fun build() = AnalyticsConfig(context, enabled)
    }
}
