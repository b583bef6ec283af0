/*
 * Gson model for a titled group of quick services, each an ActionResponse, plus a separate
 * optional rightAction.
 */
package com.heytap.usercenter.data.support

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class QuickServiceResponse(
    @SerializedName("rightAction") val rightAction: ActionResponse?,
    @SerializedName("services") val services: List<ActionResponse>?,
    @SerializedName("title") val title: String
)
