/*
 * Holds the coupon condition text parsed by Gson and makes it Parcelable as a single string,
 * written and read in the same order.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponDynamicInfoResponse(

    /**
     * 优惠信息
     */
    @SerializedName("couponConditionsDesc")
    var couponConditionsDesc: String? = "",

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponConditionsDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR serves as the static creator Android looks up.
     * CouponDetailResponse calls it directly to read this object from inside its own parcel.
     */
    companion object CREATOR : Parcelable.Creator<CouponDynamicInfoResponse> {
        override fun createFromParcel(parcel: Parcel): CouponDynamicInfoResponse {
            return CouponDynamicInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<CouponDynamicInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

}
