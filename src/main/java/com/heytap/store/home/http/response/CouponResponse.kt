/*
 * Holds a coupon activity code and a show-activity-time flag, filled from JSON by Gson and passed
 * between Android components as a Parcelable. The parcel constructor must read the fields in
 * exactly the order that writeToParcel writes them.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CouponResponse(
    @SerializedName("activityCode")
    var activityCode: String? = "",

    @SerializedName("showActivityTime")
    var showActivityTime: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityCode)
        val showActivityTime = this.showActivityTime
        if (showActivityTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showActivityTime) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponResponse> {
        override fun createFromParcel(parcel: Parcel): CouponResponse {
            return CouponResponse(parcel)
        }

        override fun newArray(size: Int): Array<CouponResponse?> {
            return arrayOfNulls(size)
        }
    }
}
