/*
 * Contract for list caches read synchronously or loaded on an executor.
 */
package app.cache

interface Cache<T> {
    //同步方法
    fun get(): List<T>

    //异步方法
    fun async()

    fun async(callback: DataCallback<T>)
}
