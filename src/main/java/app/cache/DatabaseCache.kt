/*
 * Database-backed cache, chained with optional memory key and expiry-driven drop.
 */
package app.cache

interface DatabaseCache<T> : Cache<T> {
    fun saveInMem(key: String): DatabaseCache<T>

    fun clearInMem()

    fun dropIfExpire(dropAction: () -> Unit, expireAction: (data: List<T>) -> Boolean): DatabaseCache<T>
}
