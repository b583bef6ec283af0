/*
 * Key-to-list store that the cache implementations read through and write to.
 */
package app.cache

interface CacheStore<T> {
    fun size(): Int

    fun contain(key: String): Boolean

    fun get(key: String): List<T>

    fun put(key: String, data: List<T>)

    fun remove(key: String)

    fun clear()

    fun keys(): List<String>?
}
