/*
 * Holds a config entry that Gson parses using the keys named in @SerializedName, and carries it
 * across Android Parcels. writeToParcel and the Parcel constructor walk the fields in the same
 * order. That order is a 0/1 flag and the value for switchOn, the configKey string written
 * directly, then a flag and the nested ConfigMapResponse written inline.
 */
package com.heytap.store.message.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonConfigResponse(
    @SerializedName(value = "switchOn")
    val switchOn: Boolean? = null,
    @SerializedName(value = "configKey")
    val configKey: String? = "",
    @SerializedName(value = "configMap")
    val configMap: ConfigMapResponse? = null
) : Parcelable {
    /**
     * Reads each flag, and reads the value only when the flag is nonzero. For example, 0 gives a
     * null switchOn, and 1 followed by 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ConfigMapResponse.CREATOR.createFromParcel(parcel) }) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (switchOn == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an int, with 1 for true and 0 for false.
            out.writeInt(if (switchOn) 1 else 0)
        }
        out.writeString(configKey)
        if (configMap == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written inline without a class name, so the reader must call
            // ConfigMapResponse.CREATOR directly at this exact position.
            configMap.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonConfigResponse> {
            override fun createFromParcel(parcel: Parcel) = CommonConfigResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CommonConfigResponse?>(size)
        }
    }
}
