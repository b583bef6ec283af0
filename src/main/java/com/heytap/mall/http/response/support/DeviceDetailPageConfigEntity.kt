/*
 * Carries a terms block (a title, its content lines and an action) parsed by Gson and made
 * Parcelable.
 */
package com.heytap.mall.http.response.support

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must check each one before use.
 */
@Parcelize
data class DeviceDetailPageConfigEntity(
    @SerializedName("termsTitle")
    val termsTitle: String?,
    @SerializedName("termsContent")
    val termsContent: List<String>?,
    @SerializedName("termsAction")
    val termsAction: ActionResponse?,
) : Parcelable
