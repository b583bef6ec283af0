package com.heytap.mall.util.cache

import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.http.response.mall.support.SupportLayoutResponse
import io.galvafen.cache.sp.SharedPreHelper
import java.util.concurrent.ConcurrentHashMap

/** The last page layouts the server gave, kept so that a page can show them at once on its next start. */
object HomeModuleCache {
    private const val KEY_SUPPORT_LAYOUT = "support_layout"

    /** Modules of each home brand category, held for the life of the process (written from the io thread). */
    private val modules = ConcurrentHashMap<String, List<HomepageModuleResponse>>()

    fun saveSupportLayout(layout: SupportLayoutResponse) = SharedPreHelper.putObject(KEY_SUPPORT_LAYOUT, layout)

    fun getSupportLayout(): SupportLayoutResponse? = SharedPreHelper.getObject(KEY_SUPPORT_LAYOUT, SupportLayoutResponse::class.java)

    fun get(categoryId: String): List<HomepageModuleResponse>? = modules[categoryId]

    fun save(categoryId: String, list: List<HomepageModuleResponse>) {
        modules[categoryId] = list.toList()
    }
}
