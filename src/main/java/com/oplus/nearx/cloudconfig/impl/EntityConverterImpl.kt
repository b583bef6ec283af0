/*
 * Turns stored CoreEntity rows into caller types, and rewrites field-name queries into column-name
 * queries. The companion factory builds a converter whenever the input type is CoreEntity, and
 * that instance keeps the target type. convert reads String and primitive targets from data1
 * alone. Every other target goes to toObject, which creates the class and fills its FieldIndex
 * fields through parseValue. convertQuery uses the same FieldIndex mapping in the other direction,
 * turning field names into data<index> keys.
 */
package com.oplus.nearx.cloudconfig.impl

import cloudconfig.annotation.FieldIndex
import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.bean.CoreEntity
import cloudconfig.core.Converter2
import api.QueryMapConverter
import utils.CloudLog
import java.lang.reflect.Field
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * Converts a CoreEntity row to T. Scalar types read only data1; any other type is built by
 * reflection from its fields annotated with FieldIndex.
 */
internal class EntityConverterImpl<T>(private val type: Type, private val annotations: Array<Annotation>, private val retrofit: CloudConfigCtrl) :
    Converter2<CoreEntity, T>, QueryMapConverter{

    companion object {
        private const val TAG: String = "EntityConverterImpl"

        /**
         * Decided per input/output type pair: a CoreEntity input gets a new converter bound to
         * outType with no annotations, and any other input gets whatever the base factory returns.
         */
        val factory: Converter2.ConverterFactory = object : Converter2.ConverterFactory() {
            override fun <In : Any?, Out : Any?> create(
                retrofit: CloudConfigCtrl,
                inType: Type,
                outType: Type
            ): Converter2<In, Out>? {
                if (inType == CoreEntity::class.java) {
                    return EntityConverterImpl<Out>(outType, emptyArray(), retrofit) as Converter2<In, Out>
                }
                return super.create(retrofit, inType, outType)
            }
        }

        /**
         * Adds nothing to Converter2.Defaults, so it behaves exactly like the base defaults.
         */
        val defaultFactory: Converter2.Defaults = object : Converter2.Defaults() {

        }
    }

    /**
     * Parses a raw column value into the given field type; null if it cannot be parsed or the type is unsupported.
     */
    private fun parseValue( entity: String,  type: Type): Any? {
        // Only primitive types and String match. A nullable Kotlin field such as Int? has type
        // java.lang.Integer, not int, so it hits the else branch and the field keeps its
        // constructor value.
        when (type) {
            Short::class.javaPrimitiveType-> return entity.toShortOrNull()

            Int::class.javaPrimitiveType-> return entity.toIntOrNull()

            Long::class.javaPrimitiveType-> return entity.toLongOrNull()

            Float::class.javaPrimitiveType-> return entity.toFloatOrNull()

            Double::class.javaPrimitiveType-> return entity.toDoubleOrNull()

            String::class.java->return if (entity.isNotEmpty()) entity else ""
            // Any text other than a case-insensitive "true" yields false, so this branch never
            // returns null.
            Boolean::class.javaPrimitiveType-> return if (java.lang.Boolean.parseBoolean(entity)) java.lang.Boolean.parseBoolean(entity) else false
            else -> return null
        }
    }

    /**
     * convert the [CoreEntity] to a model.
     * @param entity [CoreEntity]
     * @return [T]
     */
    private fun toObject(entity: CoreEntity): T? {
        try {
            // Throws ClassCastException for a type that is not a Class, such as a parameterized
            // type; the catch below turns that into IllegalArgumentException.
            val aClass = type as Class<T>
             // Needs an accessible no-argument constructor; without one, reflection throws and the
             // whole row fails.
             val newInstance: T? = aClass.newInstance()

            if (newInstance != null) {
                // declaredFields holds only this class's own fields, so annotated fields inherited
                // from a superclass are not filled.
                aClass.declaredFields.forEach {
                    val annotation = it.getAnnotation(FieldIndex::class.java)
                    if (annotation != null ) {
                        // Example: an int field with FieldIndex index 2 reads data2. "7" sets 7,
                        // while "x" or an index outside 1..19 gives null, and the field keeps its
                        // default.
                        val value = when (annotation.index) {
                            1 -> parseValue(entity.data1,it.type)
                            2 -> parseValue(entity.data2,it.type)
                            3 -> parseValue(entity.data3,it.type)
                            4 -> parseValue(entity.data4,it.type)
                            5 -> parseValue(entity.data5,it.type)
                            6 -> parseValue(entity.data6,it.type)
                            7 -> parseValue(entity.data7,it.type)
                            8 -> parseValue(entity.data8,it.type)
                            9 -> parseValue(entity.data9,it.type)
                            10 -> parseValue(entity.data10,it.type)
                            11 -> parseValue(entity.data11,it.type)
                            12 -> parseValue(entity.data12,it.type)
                            13 -> parseValue(entity.data13,it.type)
                            14 -> parseValue(entity.data14,it.type)
                            15 -> parseValue(entity.data15,it.type)
                            16 -> parseValue(entity.data16,it.type)
                            17 -> parseValue(entity.data17,it.type)
                            18 -> parseValue(entity.data18,it.type)
                            19 -> parseValue(entity.data19,it.type)
                            else -> null
                        }
                        if (value != null) {
                            // Allows writing private fields. A null value is never written, so
                            // defaults survive unparseable columns.
                            it.isAccessible = true
                            it.set(newInstance, value)
                        }
                    }
                }
                return newInstance
            } else {
                return null
            }
        } catch (e: Exception) {
            // Logs first, then rethrows wrapped, so callers see IllegalArgumentException for any
            // reflection or cast failure.
            CloudLog.error(TAG, e.message ?: "convertToObjError", e)
            throw  IllegalArgumentException(e)
        }
    }

    override fun convert(value: CoreEntity): T? {
        // Scalar targets read data1 only. A parse failure, such as "abc" for Int, gives null
        // instead of throwing, unlike object targets.
        when(this.type){
            String::class.java->  return value.data1 as? T
            Short::class.javaPrimitiveType-> return value.data1.toShortOrNull() as? T
            Int::class.javaPrimitiveType-> return value.data1.toIntOrNull() as? T
            Long::class.javaPrimitiveType-> return value.data1.toLongOrNull() as? T
            Float::class.javaPrimitiveType ->return value.data1.toFloatOrNull() as? T
            Double::class.javaPrimitiveType->return value.data1.toDoubleOrNull() as? T
            Boolean::class.javaPrimitiveType->return java.lang.Boolean.parseBoolean(value.data1) as? T
            else-> return toObject(value)
        }
    }

    /**
     * Rewrites query keys from model field names to their `data<index>` column names.
     */
    override fun convertQuery(value: Map<String, String>): Map<String, String> {

        try {
            val clazz = this.type as Class<*>
            // Primitive classes such as int are not assignable to Object, so primitive and String
            // targets get the query back unchanged.
            if( Any::class.java.isAssignableFrom(clazz) && clazz != String::class.java){
                var map = ConcurrentHashMap<String,String>()
                val fields = clazz.declaredFields
                val list = mutableListOf<Field>()
                for (it in fields){
                    // Keys naming no declared field, and matched fields without FieldIndex, are
                    // dropped. Example: {"name":"a"} with name at index 3 becomes {"data3":"a"}.
                    if (value.containsKey(it.name)) {
                        list.add(it)
                    }
                }
                list.forEach {
                    val annotation = it.getAnnotation(FieldIndex::class.java)
                    if (annotation != null ) {
                        val key = "data" + annotation.index
                        // If two matched fields share an index, the one later in declared order
                        // wins.
                        map[key] = value[it.name].toString()
                    }
                }
                return map
            }else{
                return value
            }
        } catch (e: Exception) {
            CloudLog.error(TAG, e.message ?: "convertQueryError", e)
            throw IllegalArgumentException(e)
        }
    }
}
