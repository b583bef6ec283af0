/*
 * Gathers device and OS details from Build fields and from system properties read through
 * reflection, with property keys and class names kept as encoded strings decoded at each call.
 * Getters re-evaluate on every access, while plain vals are read once when the object is first
 * used. Where a first property lookup reads empty, a second key is tried.
 */
package device

import android.os.Build
import android.text.TextUtils

object DeviceInfo2 {

    val androidId: String
        get() {
            // Returns one of two decoded strings depending on whether the API level is 30 or
            // above; android5VersionInt uses the result as a class name.
            if (Build.VERSION.SDK_INT >= 30) {
                return StringDecoder.decode("")
            }
            return StringDecoder.decode("")
        }

    private val versionMethodName: String
        get() {
            if (Build.VERSION.SDK_INT >= 30) {
                return StringDecoder.decode("")
            }
            return StringDecoder.decode("")
        }

    /**
     * Read once at object initialization, like the other plain vals here.
     */
    val buildTime: Long = Build.TIME

    val systemProperty: String
        get() {


            val value =
                SystemPropertyReader.getSystemProperty(
                    StringDecoder.decode(
                        ""
                    )
                )
            // Falls back to a second decoded key when the first lookup reads empty, which includes
            // a failed reflective call.
            return if (TextUtils.isEmpty(value)) SystemPropertyReader.getSystemProperty(StringDecoder.decode(""))
            else value
        }

    val androidVersionRelease: String = Build.VERSION.RELEASE


    val androidVersionSDKInt: String = Build.VERSION.SDK_INT.toString()


    val colorOSVersionName: String
        get() {
            var value = SystemPropertyReader.getSystemProperty(StringDecoder.decode(""))
            if (value.isEmpty()) {
                value =
                    SystemPropertyReader.getSystemPropertyOrDefault(StringDecoder.decode(""), "")
            }
            return if (!value.equals("", ignoreCase = true)) value else ""
        }


    // Invokes a static method found by reflection; 0 when it cannot be read
    val android5VersionInt: Int get() = try {val clazz =
        Class.forName(androidId
        )
        val method =
            clazz.getDeclaredMethod(
                versionMethodName)
        // Invoked with the Class as receiver, which a static method ignores; a missing class or
        // method, or a result that is not an Int, lands in the catch and yields 0.
        method.invoke(clazz) as Int
    }catch (e: Exception) {
        0
    }
}
