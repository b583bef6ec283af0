package com.heytap.mall.util.cache

import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import java.util.concurrent.ConcurrentHashMap

/**
 * Last modules received for each home brand category, shown first the next time that brand page
 * loads while the fresh request is running. Held for the life of the process; written from the io
 * thread, read from the main thread.
 */
object HomeModuleCache {

    private val modules = ConcurrentHashMap<String, List<HomepageModuleResponse>>()

    fun get(categoryId: String): List<HomepageModuleResponse>? = modules[categoryId]

    fun save(categoryId: String, list: List<HomepageModuleResponse>) {
        modules[categoryId] = list.toList()
    }
}
