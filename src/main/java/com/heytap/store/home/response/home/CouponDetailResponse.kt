/*
 * Holds one coupon activity's code, name, start and end times and a mutable status, read from JSON
 * by Gson through the serialized names and passed between Android components as a Parcelable.
 * writeToParcel and CouponDetailCreator.createFromParcel must keep the same field order: String,
 * Long, String, Long, Int. equals and hashCode compare the same five fields, so changing
 * activityStatus changes both.
 */
package com.heytap.store.home.response.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CouponDetailResponse(
    @SerializedName(value = "activityCode") private val activityCode: String,
    @SerializedName(value = "activityEndTime") val activityEndTime: Long,
    @SerializedName(value = "activityName") val activityName: String,
    @SerializedName(value = "activityStartTime") val activityStartTime: Long,
    @SerializedName(value = "activityStatus") var activityStatus: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // Combines all five fields with the 31-multiplier scheme; because activityStatus is a var,
        // changing it after the object is used as a hash-map key or set element changes its hash.
        var result = activityCode.hashCode()
        result = 31 * result + activityEndTime.hashCode()
        result = 31 * result + activityName.hashCode()
        result = 31 * result + activityStartTime.hashCode()
        result = 31 * result + activityStatus.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(activityCode)
        parcel.writeLong(activityEndTime)
        parcel.writeString(activityName)
        parcel.writeLong(activityStartTime)
        parcel.writeInt(activityStatus)
    }

    override fun toString(): String {
        return "CouponDetailResponse(activityCode=$activityCode, activityEndTime=$activityEndTime," +
            " activityName=$activityName, activityStartTime=$activityStartTime," +
            " activityStatus=$activityStatus)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponDetailResponse) return false
        if (activityCode != other.activityCode) return false
        if (activityEndTime != other.activityEndTime) return false
        if (activityName != other.activityName) return false
        if (activityStartTime != other.activityStartTime) return false
        if (activityStatus != other.activityStatus) return false
        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponDetailResponse> = CouponDetailCreator()
    }

    class CouponDetailCreator : Parcelable.Creator<CouponDetailResponse> {
        /**
         * Reads the fields back in write order; the !! means a parcel carrying a null string
         * throws instead of producing an object with a null code or name.
         */
        override fun createFromParcel(parcel: Parcel): CouponDetailResponse {
            return CouponDetailResponse(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CouponDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
