package com.heytap.mall.http.api.impl

import com.heytap.mall.http.api.service.SupportService

object SupportServiceImpl {
    private val service by lazy { MallRetrofit.create(SupportService::class.java) }
    fun get(): SupportService = service
}
