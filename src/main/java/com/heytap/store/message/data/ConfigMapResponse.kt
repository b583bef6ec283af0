/*
 * Carries the five display strings of a config entry: button text, logo, subtitle, title and
 * button link. Gson reads them from JSON keys with spaces and capitals, such as "Logo icon" for
 * logoUrl. They travel in a Parcel as plain strings.
 */
package com.heytap.store.message.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConfigMapResponse(
    @SerializedName(value = "button text")
    val buttonText: String? = "",
    @SerializedName(value = "Logo icon")
    val logoUrl: String? = "",
    @SerializedName(value = "Sub-title")
    val textContent: String? = "",
    @SerializedName(value = "Title")
    val title: String? = "",
    @SerializedName(value = "button link")
    val buttonUrl: String? = ""
) : Parcelable {
    /**
     * Reads the strings in the exact order writeToParcel writes them. Strings carry no tag, so
     * swapping any two reads would silently swap the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so these fields need no presence
        // flag.
        out.writeString(buttonText)
        out.writeString(logoUrl)
        out.writeString(textContent)
        out.writeString(title)
        out.writeString(buttonUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfigMapResponse> {
            override fun createFromParcel(parcel: Parcel) = ConfigMapResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ConfigMapResponse?>(size)
        }
    }
}
