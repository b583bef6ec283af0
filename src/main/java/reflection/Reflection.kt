package reflection

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/** Reflection helpers for the config service interfaces. */
fun rawClassOf(type: Type): Class<*> = when (type) {
    is Class<*> -> type
    is ParameterizedType -> type.rawType as Class<*>
    is GenericArrayType -> java.lang.reflect.Array.newInstance(rawClassOf(type.genericComponentType), 0).javaClass
    is TypeVariable<*> -> Any::class.java
    is WildcardType -> rawClassOf(type.upperBounds[0])
    else -> throw IllegalArgumentException("Unexpected type: $type")
}

fun typeArgumentOf(index: Int, type: ParameterizedType): Type {
    val arg = type.actualTypeArguments[index]
    return if (arg is WildcardType) arg.upperBounds[0] else arg
}

fun Type.containsTypeVariable(): Boolean = when (this) {
    is Class<*> -> false
    is ParameterizedType -> actualTypeArguments.any { it.containsTypeVariable() }
    is GenericArrayType -> genericComponentType.containsTypeVariable()
    else -> true
}

fun methodError(method: Method, message: String, vararg args: Any?): Nothing =
    throw IllegalArgumentException(String.format(message, *args) + "\n    for method " + method.declaringClass.simpleName + "." + method.name)

fun parameterError(method: Method, p: Int, message: String, vararg args: Any?): RuntimeException =
    IllegalArgumentException(String.format(message, *args) + " (parameter #" + (p + 1) + ")\n    for method " + method.declaringClass.simpleName + "." + method.name)

object Util {
    /** The generic form of [toResolve] as [rawType] (the class of [context]) extends or implements it. */
    fun getSupertype(context: Type, rawType: Class<*>, toResolve: Class<*>): Type {
        if (rawType == toResolve) return context
        rawType.genericInterfaces.forEachIndexed { i, t ->
            val raw = rawType.interfaces[i]
            if (toResolve.isAssignableFrom(raw)) return getSupertype(t, raw, toResolve)
        }
        val superclass = rawType.superclass
        if (superclass != null && toResolve.isAssignableFrom(superclass)) return getSupertype(rawType.genericSuperclass, superclass, toResolve)
        return toResolve
    }
}
