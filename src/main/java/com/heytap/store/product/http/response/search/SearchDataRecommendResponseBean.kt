/*
 * Search payload with the same fields plus deviceType; its two string lists default to empty
 * mutable lists instead of null.
 */
package com.heytap.store.product.http.response.search

import com.heytap.store.product.http.response.base.StoreBaseResponseBean

data class SearchDataRecommendResponseBean(
    var deviceType: Int? = 0,
    var searchId: String? = "",//请求id
    var experimentIds: ArrayList<String> = arrayListOf(),
    var searchLinkLenovoWords: ArrayList<String> = arrayListOf(),//联想词
    var storeProductSalesVOList: List<ProductBean>? = null,
) : StoreBaseResponseBean()
