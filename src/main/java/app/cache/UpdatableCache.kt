/*
 * Lets a cache accept an action for writing data back.
 */
package app.cache

interface UpdatableCache<T> {
    //更新数据库中的缓存
    fun updateDB(updateDBAction: (data: List<T>) -> Unit): Cache<T>
}
