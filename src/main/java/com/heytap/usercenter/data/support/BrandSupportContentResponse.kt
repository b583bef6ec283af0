/*
 * Gson model for one brand's support section, joining a named block and its optional font colour
 * to optional quick-service and service-center groups.
 */
package com.heytap.usercenter.data.support

import com.google.gson.annotations.SerializedName

data class BrandSupportContentResponse(
    @SerializedName("contentName") val contentName: String,
    @SerializedName("fontColor") val fontColor: String?,
    @SerializedName("quickServices") val quickServices: QuickServiceResponse?,
    @SerializedName("serviceCenters") val serviceCenters: ServiceCenterResponse?
)
