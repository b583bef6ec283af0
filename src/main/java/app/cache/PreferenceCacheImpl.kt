/*
 * Keeps the loader's list in the factory's shared store under the key set by saveInMem, which must
 * be called before get for any loading to happen.
 */
package app.cache

import java.util.concurrent.ExecutorService

/**
 * 内部拥有执行线程池
 * 内部拥有缓存存储实现
 *
 * 无key时直接返回空列表
 */
internal class PreferenceCacheImpl<T> : PreferenceCache<T> {
    private var executor: ExecutorService
    private var cacheCore: CacheStore<T>
    private var queryAction: () -> List<T>
    private var key: String = ""

    constructor(_cacheCore: CacheStore<T>, _requestAction: () -> List<T>, _executor: ExecutorService) {
        this.cacheCore = _cacheCore
        this.queryAction = _requestAction
        this.executor = _executor
    }

    /**
     * Example: after saveInMem with key p, the first get runs the loader and stores a non-empty
     * result, and later calls return it; an empty result makes every later call reload.
     */
    override fun get(key: String): List<T> {
        if (hasKey() && cacheCore.contain(this.key)) {
            return cacheCore.get(this.key)
        } else if (hasKey() && !cacheCore.contain(this.key)) {
            val result = queryAction()
            if (result != null && result.isNotEmpty()) {
                cacheCore.put(this.key, result)
            }
            return cacheCore.get(this.key)
        } else {
            return emptyList()
        }
    }

    override fun saveInMem(key: String): PreferenceCache<T> {
        this.key = key
        return this
    }

    override fun clear() {
        cacheCore.clear()
    }

    private fun hasKey(): Boolean = key.isNotEmpty()
}
