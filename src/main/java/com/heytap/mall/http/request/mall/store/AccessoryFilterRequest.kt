package com.heytap.mall.http.request.mall.store

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 配件筛选请求
 *
 */
@Parcelize
data class AccessoryFilterRequest(
    @SerializedName("filterOptions")
    var filterOptions: ArrayList<String> = arrayListOf(),
    @SerializedName("groupType")
    var groupType: String,
) : Parcelable
