/*
 * Describes a named filter group with an optional list of options, mapped from JSON by field name
 * and passable through an Android Parcel. writeToParcel writes the name, the type, then a presence
 * flag and, when the list exists, its count followed by each option. Creator.createFromParcel
 * reads those values back in the same order, so the two methods must change together.
 */
package com.heytap.store.product.http.response.category

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class CategoryFilterGroupResponse(
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("groupType")
    val groupType: String?,
    @SerializedName("filterOptions")
    val filterOptions: ArrayList<CategoryFilterOptionResponse>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupName)
        dest.writeString(groupType)
        // A null list is written as flag 0 with no count, so it reads back as null rather than as
        // an empty list.
        if (filterOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(filterOptions.size)
            filterOptions.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CategoryFilterGroupResponse> {
        override fun createFromParcel(source: Parcel): CategoryFilterGroupResponse {
            // The non-null assertion throws if the name slot holds null.
            val groupName = source.readString()!!
            val groupType = source.readString()
            // a leading flag tells whether the option list is present
            val filterOptions = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<CategoryFilterOptionResponse>(size)
                for (index in 0 until size) {
                    // Each option is read through the option class's own creator, matching the
                    // per-option writes in writeToParcel.
                    list.add(CategoryFilterOptionResponse.CREATOR.createFromParcel(source))
                }
                list
            }
            return CategoryFilterGroupResponse(groupName, groupType, filterOptions)
        }

        override fun newArray(size: Int): Array<CategoryFilterGroupResponse?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryFilterGroupResponse> = Creator()
    }
}
