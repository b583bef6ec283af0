/*
 * Describes one group of accessory search filters: its options, whether several may be picked
 * together, and the group's name and type. Gson builds it from JSON; for a Parcel, writeToParcel
 * writes the option count, each option's fields, then the scalar fields, and CREATOR reads them
 * back in that order, rebuilding each option through AccessoryFilterOptionResponse.CREATOR.
 */
package com.heytap.mall.http.response.mall.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 配件搜索-筛选
 */
data class AccessoryFilterResponse(
    @SerializedName("filterOptions") var filterOptions: List<AccessoryFilterOptionResponse>,
    @SerializedName("groupMutilSelect") var groupMutilSelect: Int,
    @SerializedName("groupName") var groupName: String,
    @SerializedName("groupType") var groupType: String,
) : Parcelable {
    /**
     * Only the value 1 means multi-select; 0 or any other number counts as single select.
     */
    fun isMultiSelect(): Boolean = groupMutilSelect == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // The count tells CREATOR how many options to rebuild; three options become 3 followed by
        // six strings.
        parcel.writeInt(filterOptions.size)
        filterOptions.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(groupMutilSelect)
        parcel.writeString(groupName)
        parcel.writeString(groupType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessoryFilterResponse> =
            object : Parcelable.Creator<AccessoryFilterResponse> {
                override fun createFromParcel(parcel: Parcel): AccessoryFilterResponse {
                    val size = parcel.readInt()
                    val filterOptions = ArrayList<AccessoryFilterOptionResponse>(size)
                    repeat(size) {
                        // Each call consumes one option's two strings, so after the loop the
                        // Parcel is positioned at groupMutilSelect.
                        filterOptions.add(AccessoryFilterOptionResponse.CREATOR.createFromParcel(parcel))
                    }
                    return AccessoryFilterResponse(
                        filterOptions = filterOptions,
                        groupMutilSelect = parcel.readInt(),
                        groupName = parcel.readString()!!,
                        groupType = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<AccessoryFilterResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
