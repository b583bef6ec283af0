/*
 * Carries one filter group for a product request, serialized by Gson under the JSON keys in each
 * annotation.
 */
package com.heytap.store.product.http.request

import com.google.gson.annotations.SerializedName
import com.heytap.store.product.http.response.category.CategoryFilterOptionResponse

/**
 * Only groupName is reassignable, while both lists are mutable so selections can be edited in
 * place.
 */
data class ProductFilterRequest(
    @SerializedName("groupType")
    val groupType: String,    //组标识
    @SerializedName("filterOptions")
    val filterOptions: MutableList<String>,   //多选选中的选项名
    @SerializedName("groupName")
    var groupName: String,    //组名
    @SerializedName("options")
    val options: MutableList<CategoryFilterOptionResponse>  //单个组可选项
)
