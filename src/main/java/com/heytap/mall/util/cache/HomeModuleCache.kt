package com.heytap.mall.util.cache

import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.http.response.mall.support.SupportLayoutResponse
import io.galvafen.cache.sp.SharedPreHelper
import java.util.concurrent.ConcurrentHashMap

/**
 * Last modules received for each home brand category, shown first the next time that brand page
 * loads while the fresh request is running. Held for the life of the process; written from the io
 * thread, read from the main thread.
 * The last page layouts the server gave, kept so that a page can show them at once on its next start.
 */
object HomeModuleCache {
    private const val KEY_SUPPORT_LAYOUT = "support_layout"

    fun saveSupportLayout(layout: SupportLayoutResponse) = SharedPreHelper.putObject(KEY_SUPPORT_LAYOUT, layout)

    fun getSupportLayout(): SupportLayoutResponse? = SharedPreHelper.getObject(KEY_SUPPORT_LAYOUT, SupportLayoutResponse::class.java)

    private val modules = ConcurrentHashMap<String, List<HomepageModuleResponse>>()

    fun get(categoryId: String): List<HomepageModuleResponse>? = modules[categoryId]

    fun save(categoryId: String, list: List<HomepageModuleResponse>) {
        modules[categoryId] = list.toList()
    }
}
