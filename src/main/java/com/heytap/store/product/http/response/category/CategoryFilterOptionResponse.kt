/*
 * Holds one selectable filter option with a code, a name and a mutable checked state. It writes
 * them to a Parcel as two strings plus an int, and the Creator reads them back in that same order.
 */
package com.heytap.store.product.http.response.category

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryFilterOptionResponse(
    @SerializedName("optCode")
    val optCode: String,
    @SerializedName("optName")
    val optName: String,
    @SerializedName("isChecked")
    var isChecked: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(optCode)
        dest.writeString(optName)
        // The boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (isChecked) 1 else 0)
    }

    class Creator : Parcelable.Creator<CategoryFilterOptionResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryFilterOptionResponse =
            CategoryFilterOptionResponse(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<CategoryFilterOptionResponse?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryFilterOptionResponse> = Creator()
    }
}
