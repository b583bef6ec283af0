/*
 * Bundle extension getters that catch any Throwable from the underlying read and fall back to a
 * default value or null.
 */
package util

import android.os.Bundle

/**
 * 安全的获取数值:注意:一定要给个默认值.
 */
fun Bundle.getIntSafely(key: String?, defaultValue: Int = 0): Int {
    // The default comes back both when getInt finds no key and when the read throws.
    return try {
        getInt(key, defaultValue)
    } catch (throwable: Throwable) {
        defaultValue
    }
}

/**
 * The array and string variants take no default, so a failed read yields null, the same as a
 * missing key.
 */
fun Bundle.getLongArraySafely(key: String?): LongArray? {
    return try {
        getLongArray(key)
    } catch (throwable: Throwable) {
        null
    }
}

fun Bundle.getLongSafely(key: String?, defaultValue: Long = 0): Long {
    return try {
        getLong(key, defaultValue)
    } catch (throwable: Throwable) {
        defaultValue
    }
}

fun Bundle.getStringArrayListSafely(key: String?): java.util.ArrayList<String>? {
    return try {
        getStringArrayList(key)
    } catch (throwable: Throwable) {
        null
    }
}

fun Bundle.getStringSafely(key: String?): String? {
    return try {
        return getString(key)
    } catch (throwable: Throwable) {
        null
    }
}
