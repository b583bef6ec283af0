package com.heytap.store.product.http.response.category

import com.google.gson.annotations.SerializedName
import com.heytap.store.product.http.response.ModulesResponse
import java.util.ArrayList

/**
 * 分类tab页面数据(新)
 */
data class NewCategoryResponseBean(
    @SerializedName("categoryCode")
    val categoryCode: String = "",

    @SerializedName("categoryName")
    val categoryName: String = "",

    @SerializedName("modules")
    val modules: ArrayList<ModulesResponse>? = null,

    @SerializedName("productCardList")
    val productCardList: ArrayList<CategoryCardResponseBean> = ArrayList()
)
