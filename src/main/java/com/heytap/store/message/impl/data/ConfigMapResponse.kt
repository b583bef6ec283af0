/*
 * Carries the title, sub-title, logo URL, button text and button link of a config entry, mapped
 * from JSON keys that contain spaces, and parcels them as five nullable strings.
 */
package com.heytap.store.message.impl.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConfigMapResponse(
    @SerializedName("button text")
    val buttonText:String? = "",
    @SerializedName("Logo icon")
    val logoUrl:String? = "",
    @SerializedName("Sub-title")
    val textContent:String? = "",
    @SerializedName("Title")
    val title:String? = "",
    @SerializedName("button link")
    val buttonUrl:String? = ""
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings go out in constructor order, and createFromParcel reads them back by
        // position. Reordering the writes, the reads or the constructor parameters would silently
        // swap fields.
        parcel.writeString(buttonText)
        parcel.writeString(logoUrl)
        parcel.writeString(textContent)
        parcel.writeString(title)
        parcel.writeString(buttonUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigMapResponse> {
        override fun createFromParcel(parcel: Parcel): ConfigMapResponse {
            return ConfigMapResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConfigMapResponse?> {
            return arrayOfNulls(size)
        }
    }
}
