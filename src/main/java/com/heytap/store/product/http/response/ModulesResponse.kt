/*
 * Gson model for one display module with optional media, titles, font colours and an action.
 */
package com.heytap.store.product.http.response

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

/**
 * mainTitle and both font colours are var, so they can be changed after parsing; media and action
 * default to null.
 */
data class ModulesResponse(
    @SerializedName("media")
    val media: ModuleMediaResponse? = null,
    @SerializedName("mainTitle")
    var mainTitle: String? = "",
    @SerializedName("subTitle")
    val subTitle: String? = "",
    @SerializedName("action")
    val action: ActionResponse? = null,
    @SerializedName("mainTitleFontColor")
    var mainTitleFontColor: String? = "",
    @SerializedName("subTitleFontColor")
    var subTitleFontColor: String? = ""
)
