/*
 * Holds one event's title, description, image and action as parsed by Gson, and is Parcelable so
 * it can be passed in a Bundle.
 */
package com.heytap.mall.http.response.support

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so callers must check each one before use.
 */
@Parcelize
data class EventEntity(
    @SerializedName("action")
    val action: ActionResponse?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("eventImg")
    val eventImg: String?,
    @SerializedName("title")
    val title: String?,
) : Parcelable
