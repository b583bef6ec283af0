/*
 * Reads Android system properties by calling SystemProperties.get(String, String) through
 * reflection, so any failure yields a fallback value instead of an exception.
 */
package device

object SystemPropertyReader {

    fun getSystemProperty(key: String): String {
        var value = ""
        try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            val get = systemProperties.getDeclaredMethod("get", String::class.java, String::class.java)
            // A null receiver is passed because get is static; any Throwable, such as a missing
            // class or method, leaves the empty default.
            value = get.invoke(null, key, "") as String
        } catch (e: Throwable) {
        }
        return value
    }


    fun getSystemPropertyOrDefault(key: String, defaultValue: String): String {
        var value = defaultValue
        try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            val get = systemProperties.getDeclaredMethod("get", String::class.java, String::class.java)
            // The caller's default is also passed to get as its own fallback, so it is returned
            // both when the key is unset and when reflection fails.
            value = get.invoke(null, key, value) as String
        } catch (e: Throwable) {
        }
        return value
    }
}
