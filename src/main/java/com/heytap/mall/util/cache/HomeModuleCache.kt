package com.heytap.mall.util.cache

import com.heytap.mall.http.response.mall.support.SupportLayoutResponse
import io.galvafen.cache.sp.SharedPreHelper

/** The last page layouts the server gave, kept so that a page can show them at once on its next start. */
object HomeModuleCache {
    private const val KEY_SUPPORT_LAYOUT = "support_layout"

    fun saveSupportLayout(layout: SupportLayoutResponse) = SharedPreHelper.putObject(KEY_SUPPORT_LAYOUT, layout)

    fun getSupportLayout(): SupportLayoutResponse? = SharedPreHelper.getObject(KEY_SUPPORT_LAYOUT, SupportLayoutResponse::class.java)
}
