/*
 * Carries a coupon activity code and an optional user group, read from JSON, in a Parcelable form.
 * writeToParcel writes the code string and then the group behind a presence flag. CREATOR reads
 * them back in the same order and hands the group's data to UserGroupInfo's own creator.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MultiCouponContentModuleResponse(
    @SerializedName("activityCode")
    val activityCode: String? = "",
    @SerializedName("userGroup")
    val userGroup: UserGroupInfo? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityCode)
        // A presence flag precedes the nullable value: 0 for null, 1 otherwise.
        if (userGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The group's fields follow the flag inline, so UserGroupInfo.CREATOR must consume
            // exactly what this call writes.
            userGroup.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiCouponContentModuleResponse> {
        override fun createFromParcel(parcel: Parcel): MultiCouponContentModuleResponse {
            // A flag of 0 means no group data follows, so the next read starts right after the
            // flag. A null activityCode comes back as null, since readString returns null for a
            // string written as null.
            return MultiCouponContentModuleResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserGroupInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MultiCouponContentModuleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
