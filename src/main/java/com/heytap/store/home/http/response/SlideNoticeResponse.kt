/*
 * Carries a slide notice's title, tap action and logo image URL, read by Gson and made Parcelable
 * by Parcelize.
 */
package com.heytap.store.home.http.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import kotlinx.parcelize.Parcelize

/**
 * Property title is read from JSON key mainTitle; all three properties are nullable and have no
 * defaults.
 */
@Parcelize
data class SlideNoticeResponse(
    @SerializedName("mainTitle")
    val title: String?,
    @SerializedName("action")
    val action: ActionResponse?,
    @SerializedName("logoImageUrl")
    val logoImageUrl: String?
) : Parcelable
