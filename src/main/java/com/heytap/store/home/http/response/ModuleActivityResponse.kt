/*
 * Holds one activity entry, made up of an action, an image URL and two titles, mapped from JSON by
 * Gson and passed through Parcels. Fields are written and read in declaration order: the action as
 * a parcelable with its class name, then the three strings.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class ModuleActivityResponse(
    @SerializedName("action") var action: ActionResponse? = null,
    @SerializedName("imageUrl") var imageUrl: String,
    @SerializedName("mainTitle") var mainTitle: String?,
    @SerializedName("subTitle") var subTitle: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ModuleActivityResponse::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(action, flags)
        parcel.writeString(imageUrl)
        parcel.writeString(mainTitle)
        parcel.writeString(subTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModuleActivityResponse> {
        override fun createFromParcel(parcel: Parcel): ModuleActivityResponse {
            return ModuleActivityResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModuleActivityResponse?> {
            return arrayOfNulls(size)
        }
    }
}
