/*
 * Holds point and coupon counts, each a CountResponse, plus an isEmpty marker, and passes them
 * through Parcel. Each count is written as a presence flag followed by the nested CountResponse
 * data, and the constructor reads them back in the same order.
 */
package com.heytap.mall.http.response.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * <br>Description 优惠券和积分信息实体类
 *
 */
data class CouponAndPointResponse(
    @SerializedName("pointInfo")
    val pointInfo: CountResponse? = null,
    @SerializedName("couponInfo")
    val couponInfo: CountResponse? = null,
    val isEmpty: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else CountResponse.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else CountResponse.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pointInfo != null) {
            parcel.writeInt(1)
            pointInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (couponInfo != null) {
            parcel.writeInt(1)
            couponInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // isEmpty is non-null, so it is written as 1 or 0 with no presence flag, and any nonzero
        // value reads back as true. It must stay last to match the constructor.
        parcel.writeInt(if (isEmpty) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CouponAndPointResponse> {
        override fun createFromParcel(parcel: Parcel): CouponAndPointResponse {
            return CouponAndPointResponse(parcel)
        }

        override fun newArray(size: Int): Array<CouponAndPointResponse?> {
            return arrayOfNulls(size)
        }
    }
}
