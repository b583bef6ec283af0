/*
 * Holds a reward result from JSON (amount, reward type, currency symbol and coupon status) and
 * parcels it. Strings are written directly, while each nullable Int is written as a marker and
 * then its value. The reading side must consume these in exactly the same order.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReceiveRewardResponse (
    /**
     * 金额
     */
    @SerializedName("amount")
    var amount: String? ="",
    /**
     * 奖励的类型
     */
    @SerializedName("rewardType")
    var rewardType: Int? = 0,
    /**
     * 货币符号
     */
    @SerializedName("currencySymbol")
    var currencySymbol:  String? ="",
    /**
     * 优惠券状态
     */
    @SerializedName("couponStatus")
    var couponStatus: Int? = 0
):Parcelable{

    /**
     * As an example, amount "10", rewardType 2, a symbol string and a null couponStatus are
     * written as "10", 1, 2, the symbol, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        // nullable ints are written as a 0/1 marker followed by the value
        val rewardType = this.rewardType
        if (rewardType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rewardType)
        }
        parcel.writeString(currencySymbol)
        val couponStatus = this.couponStatus
        if (couponStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponStatus)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiveRewardResponse> {
        override fun createFromParcel(parcel: Parcel): ReceiveRewardResponse {
            // The couponStatus marker test uses != 0 while rewardType uses == 0, but both map 0 to
            // null and 1 to the value that follows.
            return ReceiveRewardResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ReceiveRewardResponse?> {
            return arrayOfNulls(size)
        }
    }

}
