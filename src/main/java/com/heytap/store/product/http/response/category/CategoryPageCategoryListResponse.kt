package com.heytap.store.product.http.response.category

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import java.util.ArrayList

/**
 * 分类信息
 */
data class CategoryPageCategoryListResponse(
    @SerializedName("categoryCode")
    val categoryCode: String? = "",
    @SerializedName("categoryName")
    val categoryName: String? = "",
    @SerializedName("filterGroups")
    val filterGroups: ArrayList<CategoryFilterGroupResponse>? = null,
    @SerializedName("selected")
    var selected: Boolean = false,//配置默认选中
    @SerializedName("isShowDivider")
    var isShowDivider: Boolean = true,
    @SerializedName("displayMode")
    var displayMode: Int? = 0,
    @SerializedName("action") var action: ActionResponse? = null
)
