/*
 * Holds one coupon activity's code, name, start and end times and status as Gson reads them from
 * JSON. It flattens them into a Parcel so the object can be passed between Android components. The
 * Parcel constructor reads back strictly in writeToParcel's order: string, long, string, long,
 * int.
 */
package com.heytap.mall.http.response.mall.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponDetailResponse(
    //活动码
    @SerializedName("activityCode")
    var activityCode : String,
    //活动结束时间
    @SerializedName("activityEndTime")
    var activityEndTime : Long,

    //活动名称
    @SerializedName("activityName")
    var activityName : String,
    //活动开始时间
    @SerializedName("activityStartTime")
    var activityStartTime : Long,
    //活动状态
    @SerializedName("activityStatus")
    var activityStatus : Int
): Parcelable {
    /**
     * Both strings are read with !!, so a Parcel holding a null activityCode or activityName makes
     * this constructor throw NullPointerException.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readLong(),
        source.readString()!!,
        source.readLong(),
        source.readInt()
    )


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(activityCode)
        writeLong(activityEndTime)
        writeString(activityName)
        writeLong(activityStartTime)
        writeInt(activityStatus)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CouponDetailResponse> = object : Parcelable.Creator<CouponDetailResponse> {
            override fun createFromParcel(source: Parcel): CouponDetailResponse = CouponDetailResponse(source)
            override fun newArray(size: Int): Array<CouponDetailResponse?> = arrayOfNulls(size)
        }
    }
}
