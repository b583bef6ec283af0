package com.heytap.nearx.track.internal.utils

/** Builds instances and sets declared fields by name, private ones included. */
internal object ReflectionHelper {

    /** A new instance through the no-argument constructor, or null when there is none. */
    fun <T> newInstance(clazz: Class<T>): T? = try {
        clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    } catch (e: Exception) {
        null
    }

    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    fun setFieldValue(clazz: Class<*>, fieldName: String, target: Any, value: Any) {
        clazz.getDeclaredField(fieldName).apply { isAccessible = true }.set(target, value)
    }
}
