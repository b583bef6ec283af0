/*
 * Gson root model holding the brand support list; its JSON key brandSupportList fills the property
 * brandSupportContents.
 */
package com.heytap.usercenter.data.support

import com.google.gson.annotations.SerializedName

data class SupportLayoutResponse(
    @SerializedName("brandSupportList") val brandSupportContents: List<BrandSupportContentResponse>?
)
