package com.heytap.store.product.http.response.category

import com.google.gson.annotations.SerializedName
import com.heytap.store.product.http.response.ModulesResponse
import java.util.ArrayList

/**
 * 分类tab页面数据
 *
 */
data class CategoryResponseBean(
    @SerializedName("categoryName")
    val categoryName: String? = "",
    @SerializedName("modules")
    val modules: ArrayList<ModulesResponse>? = null,
    @SerializedName("productCardList")
    val productCardList: ArrayList<CategoryCardResponseResponse>? = ArrayList()
)
