/*
 * Carries an exchange amount as a BigDecimal read from JSON and moves it through a Parcel using
 * Java serialization.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class PointDetail(
    @SerializedName("exchangeAmount")
    val exchangeAmount: BigDecimal?=null,
) : Parcelable {
    /**
     * writeSerializable accepts a null amount, so unlike the other response classes no 0/1 marker
     * is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this.exchangeAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointDetail> {
        override fun createFromParcel(parcel: Parcel): PointDetail {
            // readSerializable gives back null for a null amount, which the nullable cast lets
            // through.
            var exchangeAmount=parcel.readSerializable() as BigDecimal?
            return PointDetail(exchangeAmount)
        }
        override fun newArray(size: Int): Array<PointDetail?> {
            return arrayOfNulls(size)
        }
    }
}
