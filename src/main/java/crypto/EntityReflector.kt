package crypto

import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap

/** Reflection helpers of the Tap database: creates entities and reads and writes their fields by name. */
object EntityReflector {
    private val fields = ConcurrentHashMap<String, Field>()

    /** A new instance through the class's no-argument constructor; null when it has none. */
    fun <T> newInstance(type: Class<T>): T? = try {
        val constructor = type.getDeclaredConstructor()
        constructor.isAccessible = true
        constructor.newInstance()
    } catch (e: Exception) {
        DebugLog.warn(t = e)
        null
    }

    fun setField(type: Class<*>, name: String, instance: Any, value: Any) {
        val field = fieldOf(type, name) ?: return
        try {
            field.set(instance, value)
        } catch (e: Exception) {
            DebugLog.warn(t = e)
        }
    }

    fun getField(type: Class<*>, name: String, instance: Any): Any? {
        val field = fieldOf(type, name) ?: return null
        return try {
            field.get(instance)
        } catch (e: Exception) {
            DebugLog.warn(t = e)
            null
        }
    }

    /** The field of that name in the class or a superclass; null when there is none. */
    private fun fieldOf(type: Class<*>, name: String): Field? {
        val key = type.name + "#" + name
        fields[key]?.let { return it }
        var current: Class<*>? = type
        while (current != null) {
            try {
                val field = current.getDeclaredField(name)
                field.isAccessible = true
                fields[key] = field
                return field
            } catch (e: NoSuchFieldException) {
                current = current.superclass
            }
        }
        return null
    }
}
