/*
 * Turns a config entity's string columns, data1 to data19, into a value of the target type, and
 * rewrites query maps keyed by field name into column keys. Primitive and String targets read only
 * data1. Any other class is instantiated through its no-arg constructor, and each field tagged
 * with FieldIndex is filled from the column with that index. FACTORY builds a converter whenever
 * the input type is the entity class and otherwise defers to the base factory.
 */
package com.heytap.nearx.cloudconfig.impl

import cloudconfig.annotation.FieldIndex
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.bean.CoreEntity as ConfigEntity
import core.Converter
import cloudconfig.core.QueryConverter
import utils.CloudLog
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

@Suppress("UNCHECKED_CAST")
class EntityConverter<T>(
    private val type: Type,
    private val annotations: Array<Annotation>,
    private val cloudConfig: CloudConfigCtrl
) : Converter<ConfigEntity, T>, QueryConverter<Map<String, String>, Map<String, String>> {

    companion object {

        val FACTORY = object : Converter.Factory() {

            override fun <In, Out> converter(
                cloudConfig: CloudConfigCtrl,
                inType: Type,
                outType: Type
            ): Converter<In, Out>? {
                if (inType == ConfigEntity::class.java) {
                    return EntityConverter<Out>(outType, emptyArray(), cloudConfig) as Converter<In, Out>
                }
                return super.converter<In, Out>(cloudConfig, inType, outType)
            }

        }


        val FALLBACK_FACTORY = object : Converter.EntityConverterFactory() {}
    }

    /**
     * Parses one column for a field. Only String and the primitive class objects match, so boxed
     * or other field types get null and are left unset. Numeric parses give null on bad text, e.g.
     * "12a" for an Int. Boolean is true only for "true" in any letter case and false otherwise.
     */
    private fun parseValue(entity: String, type: Type): Any? {
        return when (type) {
            String::class.java -> entity
            Short::class.javaPrimitiveType ->
                entity.toShortOrNull()

            Int::class.javaPrimitiveType ->
                entity.toIntOrNull()

            Long::class.javaPrimitiveType ->
                entity.toLongOrNull()

            Float::class.javaPrimitiveType ->
                entity.toFloatOrNull()

            Double::class.javaPrimitiveType ->
                entity.toDoubleOrNull()

            Boolean::class.javaPrimitiveType ->
                entity.toBoolean()

            else ->
                null
        }
    }

    private fun convertFields(entity: ConfigEntity): T? {
        return try {
            // The cast and newInstance throw when type is not a plain class or has no accessible
            // no-arg constructor. The catch below logs that and returns null.
            val cls = type as Class<*>
            val obj = cls.newInstance()
            obj?.also { convertObj ->
                cls.declaredFields.forEach { field ->
                    val index = field.getAnnotation(FieldIndex::class.java)
                    (index)?.also {
                        // An index from 1 to 19 selects the matching column. Any other index gives
                        // null, so the field keeps its constructed default, as does a field whose
                        // column fails to parse.
                        val fieldValue =
                            when (it.index) {
                                1 -> {
                                    parseValue(entity.data1, field.type)
                                }
                                2 ->
                                    parseValue(entity.data2, field.type)
                                3 ->
                                    parseValue(entity.data3, field.type)
                                4 ->
                                    parseValue(entity.data4, field.type)
                                5 ->
                                    parseValue(entity.data5, field.type)
                                6 ->
                                    parseValue(entity.data6, field.type)
                                7 ->
                                    parseValue(entity.data7, field.type)
                                8 ->
                                    parseValue(entity.data8, field.type)
                                9 ->
                                    parseValue(entity.data9, field.type)
                                10 ->
                                    parseValue(entity.data10, field.type)
                                11 ->
                                    parseValue(entity.data11, field.type)
                                12 ->
                                    parseValue(entity.data12, field.type)
                                13 ->
                                    parseValue(entity.data13, field.type)
                                14 ->
                                    parseValue(entity.data14, field.type)
                                15 ->
                                    parseValue(entity.data15, field.type)
                                16 ->
                                    parseValue(entity.data16, field.type)
                                17 ->
                                    parseValue(entity.data17, field.type)
                                18 ->
                                    parseValue(entity.data18, field.type)
                                19 ->
                                    parseValue(entity.data19, field.type)
                                else -> null
                            }
                        fieldValue?.let { value ->
                            field.isAccessible = true
                            field.set(convertObj, value)
                        }
                    }

                }
            } as T?
        } catch (e: Exception) {
            CloudLog.error("EntityConverterImpl", e.message ?: "convertToObjError", e)
            null
        }

    }

    override fun convert(value: ConfigEntity): T? {
        // primitive and string types are read from the first data column
        return when (type) {
            String::class.java -> value.data1 as T
            // A failed parse casts null, so bad text in data1 gives a null result rather than an
            // exception.
            Short::class.javaPrimitiveType ->
                value.data1.toShortOrNull() as T

            Int::class.javaPrimitiveType ->
                value.data1.toIntOrNull() as T

            Long::class.javaPrimitiveType ->
                value.data1.toLongOrNull() as T

            Float::class.javaPrimitiveType ->
                value.data1.toFloatOrNull() as T

            Double::class.javaPrimitiveType ->
                value.data1.toDoubleOrNull() as T

            Boolean::class.javaPrimitiveType ->
                value.data1.toBoolean() as T
            else -> {
                convertFields(value)
            }
        }
    }

    override fun convertQuery(value: Map<String, String>): Map<String, String> {
        try {
            val cls = type as Class<*>
            // Primitive classes are not assignable to Object and String is excluded, so both get
            // the input map back unchanged.
            return if (Object::class.java.isAssignableFrom(cls) && cls != String::class.java) {
                val map = ConcurrentHashMap<String, String>()
                // An input key survives only if it names a declared field that carries FieldIndex.
                // For example, {"title"="a"} with title at index 3 becomes {"data3"="a"}, and a
                // key with no such field is dropped.
                val list = cls.declaredFields.filter {
                    value.containsKey(it.name)
                }
                list.forEach { field ->
                    val index = field.getAnnotation(FieldIndex::class.java)
                    (index)?.also {
                        val keyPre = "data"
                        val finalKey = keyPre + it.index
                        val finalValue = value[field.name].toString()
                        map[finalKey] = finalValue
                    }

                }
                map
            } else {
                value
            }
        } catch (e: Exception) {
            CloudLog.error("EntityConverterImpl", e.message ?: "convertQueryError", e)
        }
        // Reached only after an exception, and it hands back the original map.
        return value
    }
}
