/*
 * Gson-mapped description of a store, holding its address parts, coordinates, display text, image
 * and an action. It has no logic of its own.
 */
package com.heytap.mall.http.response.support

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

/**
 * Coordinates and distance arrive as strings, so callers must parse them before any numeric use.
 * Every field may be null.
 */
data class StoreInfoResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("county")
    val county: String?,
    @SerializedName("distance")
    val distance: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lng")
    val lng: String?,
    @SerializedName("province")
    val province: String?,
    @SerializedName("retailDesc")
    val retailDesc: String?,
    @SerializedName("retailImgUrl")
    val retailImgUrl: String?,
    @SerializedName("storeName")
    val storeName: String?,
    @SerializedName("urlKey")
    val urlKey: String?,
    @SerializedName("action")
    val action: ActionResponse?

)
