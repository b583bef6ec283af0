package com.heytap.store.platform.tools

/**
 * Sets the field [name] (declared on this object's class or a superclass) to [value]; [type] is
 * the field's type, which the field must have.
 */
fun Any.setField(name: String, type: Class<*>, value: Any?) {
    var cls: Class<*>? = javaClass
    while (cls != null) {
        try {
            val field = cls.getDeclaredField(name)
            if (type.isAssignableFrom(field.type)) {
                field.isAccessible = true
                field.set(this, value)
                return
            }
        } catch (e: NoSuchFieldException) {
            // look in the superclass
        }
        cls = cls.superclass
    }
    AppLogger.error("setField: no field $name of ${type.name} on ${javaClass.name}")
}
