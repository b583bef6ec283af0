/*
 * Reads Android system properties by reflection on android.os.SystemProperties, returning the
 * given default whenever that is not possible.
 */
package com.heytap.common.util

import android.util.Log

object SystemPropertyReader {

    /**
     * Looked up once when the object is initialized; if the class is not found it stays null and
     * every read returns the default.
     */
    private var systemPropertiesClass: Class<*>? = loadClass("android.os.SystemProperties")

    private fun loadClass(clazz: String): Class<*>? {
        return try {
            Class.forName(clazz)
        } catch (error: ClassNotFoundException) {
            Log.e("SysteProperty", "findClass")
            null
        }
    }

    fun getProperty(key: String, def: String): String {
        systemPropertiesClass ?: return def

        // A missing method, a failed invoke or a null result all end in the catch, which returns
        // def.
        return try {
            val get = systemPropertiesClass!!.getMethod(
                "get",
                *arrayOf(String::class.java, String::class.java)
            )
            (get.invoke(null, key, def)) as String?
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
        } catch (error: Throwable) {
            def
        }

    }
}
