/*
 * Describes one device entry whose JSON fields may all be absent, and parcels it. Each nullable
 * number or boolean is written as a presence int (0 absent, 1 present) followed by the value only
 * when present, and the Parcel constructor reads in exactly that order.
 */
package com.heytap.store.base.core.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceEntity(
    @SerializedName("deviceImgUrl")
    val deviceImgUrl: String?,
    @SerializedName("deviceName")
    val deviceName: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isCurr")
    val isCurrentDevice: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceImgUrl)
        parcel.writeString(deviceName)
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isCurrentDevice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The boolean travels as an int, so false is written as 1 then 0, and any non-zero
            // value read back becomes true.
            parcel.writeInt(if (isCurrentDevice) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceEntity> {
        override fun createFromParcel(parcel: Parcel): DeviceEntity {
            return DeviceEntity(parcel)
        }

        override fun newArray(size: Int): Array<DeviceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
