/*
 * Network cache contract with memory key, expiry predicate and store clearing.
 */
package app.cache

interface HttpCache<T> : Cache<T> {
    fun saveInMem(key: String): HttpCache<T>

    /**
     * 是否过期
     */
    fun expireIf(expireAction: () -> Boolean): HttpCache<T>

    fun clear()
}
