/*
 * Holds one "find" category parsed from JSON by Gson: its code, name and image, plus optional
 * lists of homepage modules and filter groups. It is Parcelable, so it can be passed between
 * Android components. The parcel constructor reads fields in exactly the order writeToParcel
 * writes them. Each nested element writes itself and is read back through its own CREATOR, so the
 * nested classes must keep their read and write orders matched too.
 */
package com.heytap.mall.http.response.mall.find

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse

data class FindConfigResponse(
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("categoryImg")
    val categoryImg: String,
    @SerializedName("modules")
    val modules: List<HomepageModuleResponse>?,
    @SerializedName("filterGroups")
    val filterGroups: List<FindFilterGroupResponse>?
) : Parcelable {
    /**
     * Arguments are read left to right, so each list's flag int comes before its size int. For
     * example, two modules are read as 1, 2 and then two module records, while a null list is a
     * single 0. A null string here makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) List(parcel.readInt()) { HomepageModuleResponse.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0) List(parcel.readInt()) { FindFilterGroupResponse.CREATOR.createFromParcel(parcel) } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryCode)
        parcel.writeString(categoryName)
        parcel.writeString(categoryImg)
        // Each list: presence flag, then size and the elements
        if (modules != null) {
            parcel.writeInt(1)
            parcel.writeInt(modules.size)
            for (module in modules) {
                // Flags are not forwarded; every nested element gets 0.
                module.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (filterGroups != null) {
            parcel.writeInt(1)
            parcel.writeInt(filterGroups.size)
            for (filterGroup in filterGroups) {
                filterGroup.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<FindConfigResponse> {
        override fun createFromParcel(parcel: Parcel): FindConfigResponse {
            return FindConfigResponse(parcel)
        }

        /**
         * The array comes back filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<FindConfigResponse?> {
            return arrayOfNulls(size)
        }
    }
}
