package com.heytap.store.home.http.response

import com.heytap.store.businessbase.http.response.Page

/**
 * 首页模块列表分页返回实体
 */
data class HomePageResponse(
    val homepageModuleResponse: ArrayList<HomepageModuleResponse>? = null,
    var page: Page? = null
)
