/*
 * Carries two nullable flags, autoBind and canBind, which Gson parses from JSON and which move
 * through a Parcel. Each flag is written as a presence int and, only when the flag is non-null, a
 * 1 or 0 after it. The constructor decodes autoBind before canBind so that it follows the order
 * writeToParcel uses.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CurrentDeviceResponse(
    @SerializedName("autoBind")
    val autoBind: Boolean? = false,

    @SerializedName("canBind")
    val canBind: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (autoBind == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (autoBind) {
                1
            } else {
                0
            })
        }
        if (canBind == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canBind) {
                1
            } else {
                0
            })
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentDeviceResponse> {
        override fun createFromParcel(parcel: Parcel): CurrentDeviceResponse {
            return CurrentDeviceResponse(parcel)
        }

        override fun newArray(size: Int): Array<CurrentDeviceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
