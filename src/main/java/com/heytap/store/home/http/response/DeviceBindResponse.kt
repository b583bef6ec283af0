/*
 * Wraps the list of reward entries returned for a device bind and makes it Parcelable.
 * writeToParcel stores a presence int, then the list size, then each entry through that entry's
 * own writeToParcel. The parcel constructor reads the same layout back and rebuilds each entry
 * with UserDeviceRewardResponse.CREATOR, so both sides rely on that type reading exactly what it
 * writes.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceBindResponse(
    @SerializedName("userDeviceRewardList")
    val userDeviceRewardList: ArrayList<UserDeviceRewardResponse>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else {
                val count = parcel.readInt()
                // Capacity is preset to count. An empty list is written as 1 then 0, so it comes
                // back empty rather than null.
                ArrayList<UserDeviceRewardResponse>(count).apply {
                    repeat(count) {
                        add(
                            UserDeviceRewardResponse.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userDeviceRewardList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = userDeviceRewardList.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                userDeviceRewardList[i].writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceBindResponse> {
        override fun createFromParcel(parcel: Parcel): DeviceBindResponse {
            return DeviceBindResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeviceBindResponse?> {
            return arrayOfNulls(size)
        }
    }
}
