/*
 * Keeps one in-memory data-source label, which is "unknow" until setSource replaces it.
 */
package com.heytap.store.util

/**
 * 当前数据来源
 */
object DataSourceHolder {
    val instance: DataSourceHolder get() = this
    private var source = "unknow"

    fun getSource(): String = source

    fun setSource(source: String) {
        this.source = source
    }
}
