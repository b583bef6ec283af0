package com.heytap.mall.http.request.mall.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.mall.http.response.mall.find.FindFilterOptionResponse
import kotlinx.android.parcel.Parcelize

/**
 * 商品筛选请求
 *
 */
@Parcelize
data class ProductFilterRequest(
    @SerializedName("groupType")
    val groupType: String,
    @SerializedName("filterOptions")
    val filterOptions: MutableList<String>,
    var groupName: String,
    val options: MutableList<FindFilterOptionResponse>,
) : Parcelable
