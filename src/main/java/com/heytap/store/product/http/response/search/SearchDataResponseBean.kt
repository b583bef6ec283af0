/*
 * Carries one search result: found and recommended product lists, experiment ids, search id and a
 * no-product marker, each with an empty or null default.
 */
package com.heytap.store.product.http.response.search

data class SearchDataResponseBean(
    var deviceType: Int? = 0,
    var searchId: String? = "",
    var experimentIds:ArrayList<String> = ArrayList(),
    var storeProductSalesVOList: List<ProductBean>? = null,//商品列表
    var recommendProductSalesVOList: List<ProductBean>? = null, //推荐商品列表
    var noProductEnum: String? = ""
)
