package statistics

import android.os.Bundle

/** Turns event data into the Bundle an analytics service takes. */
object BundleUtils {

    /** A Bundle is copied; a map gives one entry per key; a single value goes under "value"; no value gives an empty Bundle. */
    fun <T> toBundle(data: EventData<T>): Bundle {
        val bundle = Bundle()
        when (val value = data.value) {
            null -> Unit
            is Bundle -> bundle.putAll(value)
            is Map<*, *> -> value.forEach { (key, item) -> put(bundle, key.toString(), item) }
            else -> put(bundle, "value", value)
        }
        return bundle
    }

    private fun put(bundle: Bundle, key: String, value: Any?) {
        when (value) {
            null -> Unit
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            else -> bundle.putString(key, value.toString())
        }
    }
}
