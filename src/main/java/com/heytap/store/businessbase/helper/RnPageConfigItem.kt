/*
 * Pairs a page string with a nullable support flag, forming the element type of the lists in the
 * "rnPageConfig" map, and lets the pair travel through a Parcel.
 */
package com.heytap.store.businessbase.helper

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RnPageConfigItem(
    @SerializedName("page") val page: String?,
    @SerializedName("support") val support: Boolean?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(page)
        // The argument is evaluated before the outer writeInt, so for a non-null flag the marker 1
        // is written first and then 1 or 0; null writes only 0, which matches what
        // createFromParcel reads.
        parcel.writeInt(
            when {
                support == null -> 0
                else -> {
                    parcel.writeInt(1)
                    if (support) 1 else 0
                }
            })
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RnPageConfigItem> {
        override fun createFromParcel(parcel: Parcel): RnPageConfigItem {
            return RnPageConfigItem(
                parcel.readString(),
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<RnPageConfigItem?> {
            return arrayOfNulls(size)
        }
    }
}
