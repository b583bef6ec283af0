package com.heytap.mall.http.api.impl

import com.heytap.mall.http.api.service.FindService

/** The find (category) page's API, made once on first use, like the other mall services. */
object FindServiceImpl {
    private val service by lazy { MallRetrofit.create(FindService::class.java) }
    fun get(): FindService = service
}
