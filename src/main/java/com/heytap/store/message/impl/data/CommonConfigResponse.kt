/*
 * Holds a config entry that Gson fills from JSON, and flattens it into a Parcel so it can pass
 * between Android components. writeToParcel and CREATOR.createFromParcel must use the same field
 * order: a presence flag and value for switchOn, then the configKey string, then a presence flag
 * followed by the ConfigMapResponse fields.
 */
package com.heytap.store.message.impl.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonConfigResponse(
    @SerializedName("switchOn")
    private val switchOn:Boolean? = null,
    @SerializedName("configKey")
    private val configKey:String? = "",
    @SerializedName("configMap")
    val configMap: ConfigMapResponse? = null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // switchOn takes up to two ints, so null (0) is kept apart from false (1, 0) and true (1,
        // 1).
        if (switchOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(switchOn?.let { if (it) 1 else 0 }!!)
        }
        parcel.writeString(configKey)
        if (configMap==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline with no class name, so the reader calls
            // ConfigMapResponse.createFromParcel directly once it sees the 1 flag.
            configMap.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonConfigResponse> {
        override fun createFromParcel(parcel: Parcel): CommonConfigResponse {
            return CommonConfigResponse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ConfigMapResponse.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<CommonConfigResponse?> {
            return  arrayOfNulls(size)
        }
    }
}
