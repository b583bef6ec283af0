package analyticsconfig

import android.os.Bundle

/** Parameters of one analytics report: an event's params, or a user property's value. */
class AnalyticsParams {
    val params = Bundle()
    var propertyValue: String? = null
        private set

    fun setParams(bundle: Bundle) {
        params.putAll(bundle)
    }

    fun setValue(value: String) {
        propertyValue = value
    }

    fun setParams(map: Map<String, String>) {
        map.forEach { (key, v) -> params.putString(key, v) }
    }
}
