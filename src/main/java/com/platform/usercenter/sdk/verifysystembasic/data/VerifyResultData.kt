/*
 * Carries the outcome of a verification (code, message, ticket, business id, request code) between
 * Android components as a Parcelable. A new instance with no arguments reports a failure code
 * until the fields are set.
 */
package com.platform.usercenter.sdk.verifysystembasic.data

import android.os.Parcel
import android.os.Parcelable

import com.platform.usercenter.basic.annotation.Keep

@Keep
data class VerifyResultData(
        var code: String? = "VERIFY_RESULT_CODE_FAILED",
        var msg: String? = "",
        var ticket: String? = null,
        var businessId: String? = null,
        var requestCode: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five strings in a fixed order, and createFromParcel reads them back by position.
     * Any reordering or new field must be mirrored there, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(msg)
        parcel.writeString(ticket)
        parcel.writeString(businessId)
        parcel.writeString(requestCode)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<VerifyResultData> {
        override fun createFromParcel(parcel: Parcel): VerifyResultData {
            return VerifyResultData(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<VerifyResultData?> {
            return arrayOfNulls(size)
        }
    }
}
