/*
 * Response wrapper whose optional data payload, a SearchDataAssResponseBean, stays null when
 * absent.
 */
package com.heytap.store.product.http.response.search

import com.heytap.store.product.http.response.base.StoreBaseResponseBean

data class SearchAssResponseBean(
    var data: SearchDataAssResponseBean? = null
) : StoreBaseResponseBean()
