/*
 * Holds one nullable arrival timestamp, read by Gson from the "etaTimestamp" key, and moves it
 * through a Parcel. writeToParcel and createFromParcel must agree on the format: a presence int
 * first, then the long only when present.
 */
package com.heytap.usercenter.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderWarehouseInfoVO(
    @SerializedName("etaTimestamp") var etaTimestamp: Long? = 0
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag marks null so the reader skips the long; the default value 0 is not null and is
        // written as flag 1 followed by 0L.
        if (etaTimestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(etaTimestamp!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderWarehouseInfoVO> {
        override fun createFromParcel(parcel: Parcel): OrderWarehouseInfoVO {
            return OrderWarehouseInfoVO(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
            )
        }

        override fun newArray(size: Int): Array<OrderWarehouseInfoVO?> {
            return arrayOfNulls(size)
        }

    }
}
