/*
 * Reads a list from a query action and can keep it in the shared store under a key, with an expiry
 * check that may drop the data first. The fluent setters saveInMem and dropIfExpire must be called
 * before get or async for their settings to apply. async runs the same get on the executor, with
 * or without a callback.
 */
package app.cache

import java.util.concurrent.ExecutorService

internal class DatabaseCacheImpl<T> : UpdatableCache<T>, DatabaseCache<T> {
    private var updateAction: ((data: List<T>) -> Unit)? = null
    private var dropAction: (() -> Unit)? = null
    private var expireAction: ((data: List<T>) -> Boolean)? = null
    private var queryAction: () -> List<T>
    private var cacheCore: CacheStore<T>
    private var executor: ExecutorService
    private var key: String = ""


    internal constructor(_cacheCore: CacheStore<T>, _queryAction: () -> List<T>, _executor: ExecutorService) {
        this.cacheCore = _cacheCore
        this.queryAction = _queryAction
        this.executor = _executor
    }

    /**
     * 内存key的有效性校验
     * 1.key非空才有效
     */
    private fun hasKey(): Boolean = key.isNotEmpty()

    companion object {
        private val TAG = "DatabaseCacheLoaderImpl"
    }

    /**
     * 一、逻辑判断
     * 1.如果key==""，每次都直接读取数据库
     * 2.如果key!="",
     * 检索内存，如果内存中有key，直接返回内存中的数据
     * 检索内存，如果内存中没有key，那么就从数据库中读取（读取结果非空时写入到内存中）
     * 二、key相关
     * 1.默认情况下key为""
     * 2.手动设置key为非空后，按第一部分第2点处理
     */
    override fun get(): List<T> {
        //过期
        expireAction?.run {
            // Expiry is judged on the currently stored list, which is empty when nothing is
            // stored. When it returns true, the drop action runs, the key is evicted and get
            // returns an empty list without querying.
            if (this(cacheCore.get(key))) {
                dropAction?.invoke()
                if (hasKey()) cacheCore.remove(key)
                return emptyList()
            }
        }


        // Example: with key a set and a list stored under it, the query is skipped; with no key
        // set, every call queries.
        if (hasKey() && cacheCore.contain(key)) {
            return cacheCore.get(key)
        } else {
            val result = queryAction()
            // Empty results are not stored, so an empty query is repeated on the next get.
            if (hasKey() && result.isNotEmpty()) {
                cacheCore.put(key, result)
            }
            return result
        }
    }

    override fun async() {
        executor.execute { this.get() }
    }

    override fun async(callback: DataCallback<T>) {
        executor.execute { callback.call(this.get()) }
    }

    override fun updateDB(updateDBAction: (data: List<T>) -> Unit): Cache<T> {
        this.updateAction = updateDBAction
        return this
    }

    override fun saveInMem(key: String): DatabaseCache<T> {
        this.key = key
        return this
    }

    override fun clearInMem() {
        // Clears every key in the factory's shared store, not only this cache's key.
        cacheCore.clear()
    }

    override fun dropIfExpire(dropAction: () -> Unit, expireAction: (data: List<T>) -> Boolean): DatabaseCache<T> {
        this.dropAction = dropAction
        this.expireAction = expireAction
        return this
    }
}
