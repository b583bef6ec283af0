package com.heytap.usercenter.data.support

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

/**
 * desc: Service center details
 */
data class ServiceCenterDetailResponse(
    @SerializedName("address") val address: String?,
    @SerializedName("centerName") val centerName: String?,
    @SerializedName("contactNO") val contactNO: String,
    @SerializedName("image") val image: String?,
    @SerializedName("openTime") val openTime: String?,
    @SerializedName("viewDetailsAction") val viewDetailsAction: ActionResponse?
)
