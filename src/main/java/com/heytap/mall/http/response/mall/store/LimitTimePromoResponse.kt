/*
 * Gson model of a limited-time promotion block: its titles, background image, action, the products
 * on sale and the activity window as start and end Long values. The JSON key storeProductSalesList
 * is read into storeProductSalesDTOList, so the Kotlin name differs from the wire name.
 */
package com.heytap.mall.http.response.mall.store

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.home.StoreProductSaleResponse

/**
 * systemTimestamp is the only var here, so callers can overwrite it after parsing, while every
 * other property stays fixed once built.
 */
data class LimitTimePromoResponse(
    @SerializedName("action")
    val action: ActionResponse?,
    @SerializedName("activityCode")
    val activityCode: String,
    @SerializedName("activityEndTime")
    val activityEndTime: Long,
    @SerializedName("activityStartTime")
    val activityStartTime: Long,
    @SerializedName("id")
    val id: String?,
    @SerializedName("mainTitle")
    val mainTitle: String,
    @SerializedName("moduleId")
    val moduleId: String?,
    @SerializedName("publishTime")
    val publishTime: Long?,
    @SerializedName("storeProductSalesList")
    val storeProductSalesDTOList: List<StoreProductSaleResponse>?,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String?,
    @SerializedName("systemTimestamp")
    var systemTimestamp: Long
)
