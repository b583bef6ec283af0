package com.heytap.nearx.track.internal.storage

/** The tracker's key-value store. */
interface SharePreIO {
    fun getInt(key: String, defaultValue: Int): Int
    fun getFloat(key: String, defaultValue: Float): Float
    fun getStringSet(key: String, defaultValue: MutableSet<String>?): MutableSet<String>?
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getLong(key: String, defaultValue: Long): Long
    fun getString(key: String, defaultValue: String?): String?
    fun apply(key: String, value: Int)
    fun apply(key: String, value: Long)
    fun apply(key: String, value: Float)
    fun apply(key: String, value: MutableSet<String>?)
    fun apply(key: String, value: String?)
    fun apply(key: String, value: Boolean)
    fun removeKey(key: String)
}
