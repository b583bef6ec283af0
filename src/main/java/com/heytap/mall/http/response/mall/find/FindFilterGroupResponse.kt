/*
 * Describes one named filter group from the find configuration: a name, an optional type and an
 * optional list of options. The parcel layout is groupName, then groupType, then a presence int
 * followed by the size and each option's own record.
 */
package com.heytap.mall.http.response.mall.find

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FindFilterGroupResponse(
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("groupType")
    val groupType: String?,
    @SerializedName("filterOptions")
    val filterOptions: List<FindFilterOptionResponse>?
) : Parcelable {
    /**
     * The nullable groupType is read without !!, so a null survives the round trip. A null
     * groupName throws instead.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) List(parcel.readInt()) { FindFilterOptionResponse.CREATOR.createFromParcel(parcel) } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeString(groupType)
        // Presence flag, then size and the elements
        if (filterOptions != null) {
            parcel.writeInt(1)
            parcel.writeInt(filterOptions.size)
            for (filterOption in filterOptions) {
                filterOption.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FindFilterGroupResponse> {
        override fun createFromParcel(parcel: Parcel): FindFilterGroupResponse {
            return FindFilterGroupResponse(parcel)
        }

        override fun newArray(size: Int): Array<FindFilterGroupResponse?> {
            return arrayOfNulls(size)
        }
    }
}
