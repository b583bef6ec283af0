/*
 * Gson-mapped page layout holding the home page module list and the device detail page settings,
 * either of which may be null.
 */
package com.heytap.mall.http.response.support

import com.google.gson.annotations.SerializedName

data class SupportPageLayoutResponse(
    @SerializedName("homePageModules")
    val homePageModules: List<SupportPageLayoutEntity>?,
    @SerializedName("deviceDetailPageConfig")
    val deviceDetailPageConfig: DeviceDetailPageConfigEntity?
)
