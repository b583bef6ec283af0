/*
 * Holds a deduction ratio from JSON and parcels it, encoding a null ratio with a marker int so
 * that the primitive double can still be written.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PointsInfo(
    @SerializedName("deductRatio")
    val deductRatio: Double?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading 0/1 marks whether deductRatio follows
        val deductRatio = this.deductRatio
        if (deductRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(deductRatio)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointsInfo> {
        override fun createFromParcel(parcel: Parcel): PointsInfo {
            // The marker is read first. A 0 yields null and leaves the next slot untouched; any
            // other value reads the double, so a ratio of 0.5 travels as 1 then 0.5.
            return PointsInfo(if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<PointsInfo?> {
            return arrayOfNulls(size)
        }
    }

}
