/*
 * Holds one page of product results with its paging data, both nullable.
 */
package com.heytap.store.product.http.response.category

import com.heytap.store.businessbase.http.response.Page
import java.util.ArrayList

data class CategoryPageResponse(
    val productList: ArrayList<StoreProductSaleResponse>? = null,
    var page: Page? = null,
)
