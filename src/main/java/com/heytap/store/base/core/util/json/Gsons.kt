/*
 * Keeps two shared Gson instances, one writing nulls and one omitting them, both mapping camelCase
 * fields to underscored names and parsing leniently. toJson picks one by its flag, while every
 * fromJson overload reads through the null-writing instance.
 */
package com.heytap.store.base.core.util.json

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.Reader
import java.lang.reflect.Type

object Gsons {
    var gson: Gson = createGson(true)
    private var GSON_NO_NULLS: Gson = createGson(false)

    @JvmOverloads
    fun createGson(serializeNulls: Boolean = true): Gson {
        val builder = GsonBuilder()
        // For example, a field userName is written and read as user_name.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        builder.setLenient() // json宽松
        if (serializeNulls) {
            builder.serializeNulls() //序列化null
        }
        return builder.create()
    }

    /**
     * Both fields are rebuilt from the same builder, so its null setting then applies to both and
     * the includeNulls flag no longer changes output.
     */
    fun createGson(builder: GsonBuilder) {
        gson = builder.create()
        GSON_NO_NULLS = builder.create()
    }

    fun getGson(serializeNulls: Boolean): Gson = if (serializeNulls) gson else GSON_NO_NULLS

    @JvmOverloads
    fun toJson(any: Any?, includeNulls: Boolean = true): String =
        if (includeNulls) gson.toJson(any) else GSON_NO_NULLS.toJson(any)

    fun <V> fromJson(json: String?, clazz: Class<V>?): V = gson.fromJson<V>(json, clazz)

    fun <V> fromJson(json: String?, type: Type?): V = gson.fromJson<V>(json, type)

    fun <V> fromJson(reader: Reader?, clazz: Class<V>?): V = gson.fromJson<V>(reader, clazz)

    fun <V> fromJson(reader: Reader?, type: Type?): V = gson.fromJson<V>(reader, type)

}
