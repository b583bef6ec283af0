package com.heytap.mall.network.api.config

import com.heytap.mall.http.api.impl.MallRetrofit
import com.heytap.mall.http.api.service.ProductService

/** The mall API services that the product pages call, made once on first use. */
object ApiConfigHolder {
    val productService: ProductService by lazy { MallRetrofit.create(ProductService::class.java) }
}
