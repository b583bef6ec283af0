/*
 * Describes one category product card decoded from JSON: its display style, product name and code,
 * a subtitle, two buttons that each carry their own text, colours and action, plus media and sale
 * info.
 */
package com.heytap.store.product.http.response.category

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.bean.MediaResponse

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A key missing
 * from the JSON keeps its default, which is null for most fields and 0 for displayStyle, so
 * readers must null-check each one. Colours stay raw strings and are not parsed here.
 */
data class CategoryCardResponseBean(
    @SerializedName("moduleId")
    val moduleId: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("displayStyle")
    val displayStyle: Int = 0,

    @SerializedName("spuName")
    val spuName: String? = null,

    @SerializedName("spuCode")
    val spuCode: String? = null,

    @SerializedName("spuTextColor")
    val spuTextColor: String? = null,

    @SerializedName("mainButtonText")
    val mainButtonText: String? = null,

    @SerializedName("mainButtonTextColor")
    val mainButtonTextColor: String? = null,

    @SerializedName("mainButtonBackgroundColor")
    val mainButtonBackgroundColor: String? = null,

    @SerializedName("subTitle")
    val subTitle: String? = null,

    @SerializedName("subTitleTextColor")
    val subTitleTextColor:String?=null,

    @SerializedName("subButtonText")
    val subButtonText:String?=null,

    @SerializedName("subButtonTextColor")
    val subButtonTextColor:String?=null,

    @SerializedName("subButtonBackgroundColor")
    val subButtonBackgroundColor:String?=null,

    @SerializedName("mainAction")
    val mainAction: ActionResponse? = null,

    @SerializedName("subAction")
    val subAction:ActionResponse?=null,

    @SerializedName("media")
    val media: MediaResponse? = null,

    @SerializedName("spuInfo")
    val spuInfo: StoreProductSaleResponse? = null


)
