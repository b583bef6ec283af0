/*
 * Search payload carrying the request id and product and word lists, which stay null unless
 * filled.
 */
package com.heytap.store.product.http.response.search

import com.heytap.store.product.http.response.base.StoreBaseResponseBean

data class SearchDataAssResponseBean(
    var searchId: String? = "",//请求id
    var experimentIds: List<String>? = null,
    var storeProductSalesVOList: List<ProductBean>? = null,
    var searchLinkLenovoWords: List<String>? = null,

    ) : StoreBaseResponseBean()
