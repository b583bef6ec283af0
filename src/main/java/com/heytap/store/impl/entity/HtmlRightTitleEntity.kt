/*
 * Holds mutable action and menu strings, parsed by Gson and passed between components in a Parcel.
 * Both default to empty strings when the constructor omits them.
 */
package com.heytap.store.impl.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HtmlRightTitleEntity(
    @SerializedName("action")
    var action: String? = "",
    @SerializedName("menu")
    var menu: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action)
        out.writeString(menu)
    }

    class Creator : Parcelable.Creator<HtmlRightTitleEntity> {
        override fun createFromParcel(parcel: Parcel): HtmlRightTitleEntity {
            // Reads action then menu, matching the write order in writeToParcel, and a null that
            // was written comes back as null.
            return HtmlRightTitleEntity(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HtmlRightTitleEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtmlRightTitleEntity> = Creator()
    }
}
