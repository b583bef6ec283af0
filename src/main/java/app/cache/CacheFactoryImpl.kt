/*
 * Builds caches that share one in-memory map per factory. memory() wraps that map in a CacheStore.
 * The database, network and preference builders pass this store, the loader and the factory's
 * executor to their cache. Keys written by one cache can therefore be read or cleared by others
 * from the same factory, while separate factories keep separate maps.
 */
package app.cache

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * ConcurrentHashMap中，size并非是完全符合真实得结果。
 * 意思是在调用此方法后，可能有其他线程改变了size方法返回后的值，这样该方法返回的结果便不是准确结果，但在不加锁的情况下，该方法（size）能得到的结果已经是最好的近似。
 *
 */
internal class CacheFactoryImpl<T> private constructor(private val executor: ExecutorService) : CacheFactory<T> {
    companion object {
        /**
         * Created on first use, so a factory given its own executor never starts this pool.
         */
        private val defaultExecutor: ExecutorService by lazy { Executors.newFixedThreadPool(5) }

        /**
         * The default pool has 5 threads and is shared by every factory created without an executor.
         */
        fun <T> create(_executor: ExecutorService = defaultExecutor): CacheFactory<T> {
            return CacheFactoryImpl(_executor)
        }
    }

    private val cacheMap: ConcurrentHashMap<String, List<T>> = ConcurrentHashMap()


    override fun database(queryAction: () -> List<T>): DatabaseCache<T> {
        return DatabaseCacheImpl(memory(), queryAction, executor)
    }

    override fun http(requestAction: () -> List<T>): HttpCache<T> {
        return HttpCacheImpl(memory(), requestAction, executor)
    }

    /**
     * Each call returns a fresh view, but every view reads and writes the same cacheMap.
     */
    override fun memory(): CacheStore<T> {
        return object : CacheStore<T> {
            /**
             * An absent key yields an empty list, so a stored empty list looks the same as a miss.
             */
            override fun get(key: String): List<T> = cacheMap.get(key) ?: emptyList()

            override fun clear() = cacheMap.clear()

            override fun put(key: String, data: List<T>) {
                cacheMap.put(key, data)
            }

            override fun size() = cacheMap.keys.size

            override fun contain(key: String) = cacheMap.containsKey(key)

            override fun remove(key: String) {
                cacheMap.remove(key)
            }

            override fun keys() = cacheMap.keys.toList()
        }
    }

    override fun preferences(queryAction: () -> List<T>): PreferenceCache<T> {
        return PreferenceCacheImpl(memory(), queryAction, executor)
    }
}
