/*
 * Wraps a trade-in result by mapping the JSON key redirectUrl onto an optional ActionResponse.
 */
package com.heytap.mall.http.response.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import kotlinx.parcelize.Parcelize

/**
 * The field is nullable, so callers must handle a missing redirectUrl.
 */
@Parcelize
data class TradeInResultResponse(
    @SerializedName("redirectUrl")
    val actionResponse: ActionResponse?
) : Parcelable
