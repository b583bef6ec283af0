/*
 * Holds one coupon activity's details, parsed from JSON by Gson field names, and lets them travel
 * between Android components as a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order. Each nullable number, boolean, list or nested object is
 * preceded by an int flag: 1 when the value is present and 0 when it is null, so a null comes back
 * as null. The nested coupon dynamic info is written and read by its own class, inside this
 * record's stream.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponDetailResponse(
    /**
     * 活动code
     */
    @SerializedName("activityCode")
    var activityCode: String? = "",

    /**
     * 活动结束时间
     */
    @SerializedName("activityEndTime")
    var activityEndTime: Long? = 0,

    /**
     * 活动名称
     */
    @SerializedName("activityName")
    var activityName: String? = "",

    /**
     * 活动开始时间
     */
    @SerializedName("activityStartTime")
    var activityStartTime: Long? = 0,

    /**
     * 活动状态
     */
    @SerializedName("activityStatus")
    var activityStatus: Int,

    /**
     * 优惠券文案
     */
    @SerializedName("promotionDesc")
    var promotionDesc: String? = "",

    /**
     * 优惠券标题
     */
    @SerializedName("promoCouponTitle")
    var promoCouponTitle: String? = "",

    /**
     * 优惠券说明
     */
    @SerializedName("promoDesc")
    var promoDesc: String? = "",

    /**
     * 优惠券使用场景
     */
    @SerializedName("useScenes")
    var useScenes: Int?,

    /**
     * 优惠类型
     */
    @SerializedName("couponType")
    var couponType: Int?,

    /**
     * 优惠项文案
     */
    @SerializedName("promoGoodsDesc")
    var promoGoodsDesc: String? = "",

    /**
     * 优惠领取渠道
     */
    @SerializedName("settleChannels")
    var settleChannels: ArrayList<Int>? = null,

    /**
     * 优惠券动态信息
     */
    @SerializedName("couponDynamicInfo")
    var couponDynamicInfo: CouponDynamicInfoResponse?,

    /**
     * 领取成功
     */
    @SerializedName("receiveSuccess")
    var receiveSuccess: Boolean? = false,

    /**
     * 可用场景
     */
    @SerializedName("usableScenes")
    var usableScenes: ArrayList<Int>? = null

) : Parcelable {
    /**
     * Reads fields back in the order writeToParcel wrote them. A 0 flag yields null, and that null
     * is passed explicitly, so defaults such as 0 or false do not take its place.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it!= 0 }?.let { 
            // The size follows the flag, so a list [3, 7] is stored as 1, 2, 3, 7 and rebuilt into
            // a new ArrayList.
            val size = parcel.readInt()
            (0 until size).mapTo(arrayListOf()) { parcel.readInt() }
        },
        parcel.readInt().takeIf { it != 0 }?.let { 
            // Delegates to the nested type's reader, which consumes only the one string its writer
            // put after the flag.
            CouponDynamicInfoResponse.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0}?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it!= 0 }?.let { 
            val size = parcel.readInt()
            (0 until size).mapTo(arrayListOf()) { parcel.readInt() }
        }
    )

    /**
     * activityStatus is non-null and is written as a bare int with no flag. Every other Int, Long,
     * Boolean or list goes through the flag-then-value pattern.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityCode)
        activityEndTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(activityName)
        activityStartTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(activityStatus)
        parcel.writeString(promotionDesc)
        parcel.writeString(promoCouponTitle)
        parcel.writeString(promoDesc)
        useScenes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        couponType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(promoGoodsDesc)
        settleChannels?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { i -> parcel.writeInt(i) }
        } ?: parcel.writeInt(0)
        // The nested object's fields are appended inline to this same parcel, so its write order
        // must stay matched to its own reader.
        couponDynamicInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        receiveSuccess?.let {
            parcel.writeInt(1)
            // A present Boolean takes two ints: flag 1, then 1 for true or 0 for false. The reader
            // maps any nonzero second int back to true.
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        usableScenes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { i -> parcel.writeInt(i) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CouponDetailResponse> {
            override fun createFromParcel(parcel: Parcel): CouponDetailResponse {
                return CouponDetailResponse(parcel)
            }

            // Returns a null-filled array of the requested size when the framework needs a typed
            // array.
            override fun newArray(size: Int): Array<CouponDetailResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
