/*
 * Keeps one DataPreLoader per type key for the life of this object and creates it on first
 * request.
 */
package com.heytap.store.base.core.loader

object PreloadDataManager {

    private val mHashMap: MutableMap<Int, DataPreLoader> = HashMap()
    /**
     * 首页
     */
    const val HOME_DATA = 0
    /**
     * 首页分类
     */
    const val CATEGORY_DATA = 1
    /**
     * 账户布局
     */
    const val ACCOUNT_LAYOUT_DATA = 2
    /**
     * 账户信息
     */
    const val ACCOUNT_INFO_DATA = 3

    /**
     * Synchronized, so concurrent requests for the same type share one instance. Any Int works as
     * a key, not only the constants above.
     */
    @Synchronized
    fun getDataPreLoader(type: Int): DataPreLoader {
        var dataPreLoader = mHashMap[type]
        if (dataPreLoader == null) {
            dataPreLoader = DataPreLoader(type)
            mHashMap[type] = dataPreLoader
        }
        return dataPreLoader
    }

}
