package com.heytap.store.product.http.response.category

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * 分类-为您推荐: Category RecommendModule
 */
data class RecommendModuleResponse(
    @SerializedName("title")
    val title: String? = "",

    @SerializedName("bannerList")
    val bannerList: ArrayList<CategoryBannerListResponse>? = arrayListOf()
)
