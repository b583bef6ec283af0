/*
 * Holds one product style option with its image and a selected state, filled by Gson and carried
 * as a Parcelable. The two strings are written first and then the selected flag as 1 or 0, and
 * createFromParcel reads them back in that same order.
 */
package com.heytap.store.http.response.mall

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModuleProductColorStyleResponse(
    @SerializedName("imageStyle")
    var imageStyle: String,
    @SerializedName("imageUrl")
    var imageUrl: String,
    @SerializedName("selected")
    var selected: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ModuleProductColorStyleResponse> {
            override fun createFromParcel(parcel: Parcel): ModuleProductColorStyleResponse {
                // Any nonzero int reads back as selected. The !! assertions throw if the parcel
                // holds a null string here.
                return ModuleProductColorStyleResponse(parcel.readString()!!,parcel.readString()!!,parcel.readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<ModuleProductColorStyleResponse>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageStyle)
        dest.writeString(imageUrl)
        dest.writeInt(if (selected) 1 else 0)
    }


}
