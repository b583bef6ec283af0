/*
 * Carries two JSON-mapped lists for the category page, recommend modules and category entries,
 * each empty by default.
 */
package com.heytap.store.product.http.response.category

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CategoryConfigResponse(
    @SerializedName("recommendModules")
    val recommendModules: ArrayList<RecommendModuleResponse> = ArrayList(),
    @SerializedName("categoryPageCategoryList")
    val categoryPageCategoryList: ArrayList<CategoryPageCategoryListResponse> = ArrayList()
)
