/*
 * Holds an optional giftsType number and a status string, with Gson field names for JSON parsing,
 * and passes between Android components as a Parcelable whose writer and CREATOR share one field
 * order.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscribeResponse(
    @SerializedName("giftsType") val giftsType: Int? = 0,
    @SerializedName("status") val status: String
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * giftsType is preceded by a presence int, so null writes 0, and 5 writes 1 then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (giftsType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(giftsType)
        }
        parcel.writeString(status)
    }


    companion object CREATOR : Parcelable.Creator<SubscribeResponse> {
        override fun createFromParcel(parcel: Parcel) = SubscribeResponse(
            giftsType = if (parcel.readInt() == 0) null else parcel.readInt(),
            status = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SubscribeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
