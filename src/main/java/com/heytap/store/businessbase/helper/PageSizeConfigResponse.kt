/*
 * Carries two nullable page-size numbers parsed from JSON and writes them to a Parcel as
 * marker-and-value pairs: 0 alone for null, or 1 followed by the value. CREATOR reads the pairs in
 * the same order, categoryPageSize first, so swapping the order on only one side would mix up the
 * two sizes.
 */
package com.heytap.store.businessbase.helper

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PageSizeConfigResponse(
    @SerializedName("categoryPageSize")var categoryPageSize: Int? = 0,
    @SerializedName("storePageSize")var storePageSize: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val categoryPageSize = this.categoryPageSize
        if (categoryPageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryPageSize)
        }

        val storePageSize = this.storePageSize
        if (storePageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storePageSize)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageSizeConfigResponse> {
        override fun createFromParcel(parcel: Parcel): PageSizeConfigResponse {
            return PageSizeConfigResponse(
                    parcel.run {
                        // A marker of 0 means null and no value int follows; any other marker
                        // means the next int is the size.
                        if (readInt() == 0) null else readInt()
                    },
                    parcel.run {
                        if (readInt() == 0) null else readInt()
                    }
            )
        }

        override fun newArray(size: Int): Array<PageSizeConfigResponse?> {
            return arrayOfNulls(size)
        }
    }
}
