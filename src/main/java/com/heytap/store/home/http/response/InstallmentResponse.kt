/*
 * Instalment entry holding a period count and a per-period amount, parsed by Gson and parcelled
 * with a null flag for period and Java serialization for perAmount.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * 分期返回实体
 */
data class InstallmentResponse(
    @SerializedName(value = "period")
    var period: Int? = 0,
    @SerializedName(value = "perAmount")
    var perAmount: BigDecimal?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The argument is evaluated first, so a non-null period writes 1 and then its value, while
        // null writes only 0; CREATOR reads the flag before the value.
        parcel.writeInt(
            if (period == null) {
                0
            } else {
                parcel.writeInt(1)
                period!!
            },
        )
        parcel.writeSerializable(perAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstallmentResponse> {
        override fun createFromParcel(parcel: Parcel): InstallmentResponse {
            return InstallmentResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as BigDecimal?,
            )
        }

        override fun newArray(size: Int): Array<InstallmentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
