/*
 * Keyed lookup cache that keeps a loader's list in memory.
 */
package app.cache

interface PreferenceCache<T> {
    fun get(key: String): List<T>

    fun saveInMem(key: String): PreferenceCache<T>

    fun clear()
}
