/*
 * Describes one reward entry with coupon text, type, status, validity times, amount and reward
 * kind, mapped from JSON by Gson. Strings go into the Parcel directly. Each nullable number is
 * written as a 0 or 1 flag, followed by its value only when the flag is 1.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewbieReceiveRewardResponse(
    @SerializedName("couponName")
    val couponName: String? = "",
    @SerializedName("couponCode")
    val couponCode: String? = "",
    @SerializedName("promoDesc")
    val promoDesc: String? = "",
    @SerializedName("couponType")
    val couponType: Int?,
    @SerializedName("couponDiscountType")
    val couponDiscountType: Int?,
    @SerializedName("couponStatus")
    val couponStatus: Int?,
    @SerializedName("beginTime")
    val beginTime: Long? = 0,
    @SerializedName("endTime")
    val endTime: Long? = 0,
    @SerializedName("amount")
    val amount: String? = "",
    @SerializedName("currencySymbol")
    val currencySymbol: String? = "",
    @SerializedName("scrore")
    val scrore:Int? = 0,
    @SerializedName("rewardType")
    val rewardType: Int?,
    @SerializedName("totalAmount")
    val totalAmount: String? = ""
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes: three strings, three flagged ints, two
     * flagged longs, two strings, two flagged ints, then one string. A change to either side
     * without the other shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponName)
        parcel.writeString(couponCode)
        parcel.writeString(promoDesc)
        // For example, a null couponType writes just 0, and the reader then skips the value, while
        // couponType 3 writes 1 then 3.
        if (couponType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponType)
        }
        if (couponDiscountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponDiscountType)
        }
        if (couponStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponStatus)
        }
        if (beginTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The times are written as longs after an int flag, so the reader must call readInt
            // and then readLong, or it takes the wrong number of bytes.
            parcel.writeLong(beginTime)
        }
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        parcel.writeString(amount)
        parcel.writeString(currencySymbol)
        // The scrore flag and value come after currencySymbol and before rewardType, which matches
        // the reader's eleventh argument.
        if (scrore == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scrore)
        }
        if (rewardType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rewardType)
        }
        // totalAmount is written last, so new fields added after it must also be read after it.
        parcel.writeString(totalAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewbieReceiveRewardResponse> {
        override fun createFromParcel(parcel: Parcel): NewbieReceiveRewardResponse {
            return NewbieReceiveRewardResponse(parcel)
        }

        override fun newArray(size: Int): Array<NewbieReceiveRewardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
