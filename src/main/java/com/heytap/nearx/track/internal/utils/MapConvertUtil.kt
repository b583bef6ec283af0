package com.heytap.nearx.track.internal.utils

/** Fills a new instance of a config class from key/value text, each declared field from the value of its name. */
internal object MapConvertUtil {

    fun <T> convert(map: Map<String, String>, clazz: Class<T>): T {
        val instance = ReflectionHelper.newInstance(clazz)
            ?: throw IllegalArgumentException("${clazz.name} has no no-argument constructor")
        clazz.declaredFields.forEach { field ->
            val text = map[field.name] ?: return@forEach
            val value: Any? = when (field.type) {
                Int::class.java, Integer::class.java -> text.trim().toIntOrNull()
                Long::class.java, java.lang.Long::class.java -> text.trim().toLongOrNull()
                Double::class.java, java.lang.Double::class.java -> text.trim().toDoubleOrNull()
                Float::class.java, java.lang.Float::class.java -> text.trim().toFloatOrNull()
                Boolean::class.java, java.lang.Boolean::class.java -> text.trim() == "1" || text.trim().equals("true", true)
                String::class.java -> text
                else -> null
            }
            // A value that does not parse as the field's type leaves the field's default.
            if (value != null) ReflectionHelper.setFieldValue(clazz, field.name, instance as Any, value)
        }
        return instance
    }
}
