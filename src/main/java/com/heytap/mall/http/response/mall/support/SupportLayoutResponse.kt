/*
 * Carries the support page layout, which Gson fills from the JSON key named in each
 * SerializedName.
 */
package com.heytap.mall.http.response.mall.support

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import kotlinx.parcelize.Parcelize

/**
 * All three fields are nullable, so callers must handle any missing key.
 */
@Parcelize
data class SupportLayoutResponse(
    @SerializedName("bannerSupport")
    val bannerSupport: HomepageModuleResponse?,
    @SerializedName("tradeInModule")
    val tradeInModule: HomepageModuleResponse?,
    @SerializedName("brandSupportList")
    val brandSupportContents: List<BrandSupportContentResponse>?
) : Parcelable
