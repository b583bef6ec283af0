/*
 * Gson model for a titled list of service centers, each parsed into a ServiceCenterDetailResponse,
 * plus an optional rightAction; every field here is nullable.
 */
package com.heytap.usercenter.data.support

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class ServiceCenterResponse(
    @SerializedName("rightAction") val rightAction: ActionResponse?,
    @SerializedName("serviceCenterDetails") val serviceCenterDetails: List<ServiceCenterDetailResponse>?,
    @SerializedName("title") val title: String?
)
