/*
 * Wraps the nullable list of Region entries from the "region" JSON key. It parcels the list with a
 * presence flag: 0 for null, or 1 followed by the size and each Region in order.
 */
package com.heytap.store.web.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageStatus(
    @SerializedName("region")
    val regions: List<Region>?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PackageStatus> {
        override fun createFromParcel(parcel: Parcel) = PackageStatus(
            if (parcel.readInt() == 0) null else mutableListOf<Region>().also {
                // The count is read once for repeat, then each Region is read in turn, matching
                // the write order.
                repeat(parcel.readInt()) { _ ->
                    it.add(Region.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<PackageStatus>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The let block ends with repeat's Unit, which is non-null, so the run branch executes
        // only for a null list.
        regions?.let {
            dest.writeInt(1)
            dest.writeInt(regions.size)
            repeat(regions.size) {
                regions[it].writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }
}
