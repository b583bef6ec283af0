/*
 * Adds a recommendation payload to the shared store response fields; data is null until set.
 */
package com.heytap.store.product.http.response.search

import com.heytap.store.product.http.response.base.StoreBaseResponseBean

data class SearchRecommendResponseBean(
    var data: SearchDataRecommendResponseBean? = null
) : StoreBaseResponseBean()
