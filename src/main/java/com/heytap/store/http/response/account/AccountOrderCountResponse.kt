/*
 * Holds an order count with its status and redirect URL, filled from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must keep one field order: the optional count, then orderStatus, then redirectUrl.
 */
package com.heytap.store.http.response.account

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AccountOrderCountResponse(
    @SerializedName("count")
    var count: Int? = 0,
    @SerializedName("orderStatus")
    var orderStatus: String? = "",
    @SerializedName("redirectUrl")
    var redirectUrl: String? = "",
) : Parcelable{

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<AccountOrderCountResponse> {
            // The flag is read first, and a second int is read as count only when the flag is
            // nonzero, so a null count comes back as null, not 0.
            override fun createFromParcel(parcel: Parcel) = AccountOrderCountResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<AccountOrderCountResponse>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether count is present
        val count = this.count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(this.orderStatus)
        parcel.writeString(this.redirectUrl)
    }

}
