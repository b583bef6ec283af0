/*
 * Holds one category banner decoded from JSON: titles, a media block and an action.
 */
package com.heytap.store.product.http.response.category

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.product.http.response.ModuleMediaResponse

/**
 * Keys absent from the JSON keep their default (empty titles, null media and action), but an
 * explicit null value yields null.
 */
data class CategoryBannerListResponse(
    @SerializedName("mainTitle")
    val mainTitle: String? = "",

    @SerializedName("subTitle")
    val subTitle: String? = "",

    @SerializedName("media")
    val media: ModuleMediaResponse? = null,

    @SerializedName("action")
    val action: ActionResponse? = null
)
