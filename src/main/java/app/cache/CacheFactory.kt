/*
 * Entry point for building caches: the companion creates a factory, and its methods build
 * database, network, memory and preference caches around a caller-supplied loader.
 */
package app.cache

import java.util.concurrent.ExecutorService

interface CacheFactory<T> {
    /**
     * 数据库
     */
    fun database(queryAction: () -> List<T>): DatabaseCache<T>

    /**
     * 网络缓存
     */
    fun http(requestAction: () -> List<T>): HttpCache<T>

    /**
     * 内存
     */
    fun memory(): CacheStore<T>

    /**
     * 偏好设置
     */
    fun preferences(queryAction: () -> List<T>): PreferenceCache<T>

    companion object {
        // Uses one lazily made pool shared by every default factory.
        fun <T> createDefault(): CacheFactory<T> {
            return CacheFactoryImpl.create()
        }

        fun <T> create(executor: ExecutorService): CacheFactory<T> {
            return CacheFactoryImpl.create(executor)
        }
    }
}
