/*
 * Describes one product tag by code and display name, with optional filter groups parsed by Gson.
 */
package com.heytap.mall.http.response.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.mall.http.response.mall.find.FindFilterGroupResponse
import kotlinx.parcelize.Parcelize

/**
 * Only filterGroups may be absent, because the two tag fields are non-nullable.
 */
@Parcelize
data class ProductConfigResponse(
    @SerializedName("tagCode")
    val tagCode: String,
    @SerializedName("tagName")
    val tagName: String,
    @SerializedName("filterGroups")
    val filterGroups: List<FindFilterGroupResponse>?
) : Parcelable
