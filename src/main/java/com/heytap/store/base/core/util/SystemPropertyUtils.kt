/*
 * Reads and writes system properties through reflection on android.os.SystemProperties. It looks
 * up each Method once, caches it in a volatile field, and prints and swallows any failure.
 */
package com.heytap.store.base.core.util

import java.lang.reflect.Method

object SystemPropertyUtils {
    @Volatile
    private var get: Method? = null

    @Volatile
    private var set: Method? = null

    operator fun get(prop: String?, defaultvalue: String?): String? {
        var value: String? = defaultvalue
        try {
            // Double-checked locking on the class object means concurrent first callers do only
            // one lookup.
            if (get == null) {
                synchronized(SystemPropertyUtils::class.java) {
                    if (get == null) {
                        get =
                            Class.forName("android.os.SystemProperties").getDeclaredMethod("get",
                                *arrayOf<Class<*>>(String::class.java, String::class.java))
                    }
                }
            }
            // The method is static, so it is invoked with a null receiver.
            val rs = get!!.invoke(null, *arrayOf(prop, defaultvalue))
            // A null result is thrown and then caught below, which makes the caller get the
            // default value.
            if (rs == null) {
                throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            } else {
                return rs as String
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return value
        }
    }

    operator fun set(prop: String, value: String) {
        try {
            if (set == null) {
                synchronized(SystemPropertyUtils::class.java) {
                    if (set == null) {
                        set =
                            Class.forName("android.os.SystemProperties").getDeclaredMethod("set",
                                *arrayOf<Class<*>>(String::class.java, String::class.java))
                    }
                }
            }
            // Failures are only printed, so callers cannot tell whether the write took effect.
            set!!.invoke(null, *arrayOf(prop, value))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
