/*
 * Wraps a request action. A true expiry predicate forces a fresh request; otherwise a keyed lookup
 * in the shared store falls back to the request. Call saveInMem and expireIf before get or async,
 * which runs get on the executor.
 */
package app.cache

import java.util.concurrent.ExecutorService

/**
 * 过期时重新请求；未过期时有key则优先读取内存，内存中没有再请求
 * 无key且未过期时返回空列表
 */
internal class HttpCacheImpl<T> : HttpCache<T> {
    private var queryAction: () -> List<T>
    private var cacheCore: CacheStore<T>
    private var executor: ExecutorService
    private var expireAction: (() -> Boolean)? = null
    private var key: String = ""

    internal constructor(_cacheCore: CacheStore<T>, _requestAction: () -> List<T>, _executor: ExecutorService) {
        this.cacheCore = _cacheCore
        this.queryAction = _requestAction
        this.executor = _executor
    }

    companion object {
        private val TAG = "requestCache"
    }

    override fun get(): List<T> {
        //过期
        expireAction?.run {
            if (this()) {
                val result = queryAction()
                if (hasKey() && result.isNotEmpty()) {
                    cacheCore.put(key, result)
                }
                // With a key, the answer is read back from the store, so an empty response returns
                // the previously stored list, if there is one.
                return if (hasKey()) cacheCore.get(key) else result
            }
        }

        if (hasKey() && cacheCore.contain(key)) {
            return cacheCore.get(key)
        } else if (hasKey() && !cacheCore.contain(key)) {
            val result = queryAction()
            if (hasKey() && result.isNotEmpty()) {
                cacheCore.put(key, result)
            }
            // If the request was empty, nothing was stored, so this returns an empty list.
            return cacheCore.get(key)
        } else {
            // Without a key, the request is only made when expiry fired.
            return emptyList()
        }
    }

    override fun async() {
        executor.execute { this.get() }
    }

    override fun async(callback: DataCallback<T>) {
        executor.execute { callback.call(this.get()) }
    }

    override fun saveInMem(key: String): HttpCache<T> {
        this.key = key
        return this
    }

    private fun hasKey() = key.isNotEmpty()

    override fun clear() {
        cacheCore.clear()
    }

    override fun expireIf(expireAction: () -> Boolean): HttpCache<T> {
        this.expireAction = expireAction
        return this
    }
}
