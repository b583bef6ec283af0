/*
 * Pairs a label with an image URL, mapped from JSON by Gson and parcelled as two strings in a
 * fixed order.
 */
package com.heytap.usercenter.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class selectOption(
    @SerializedName("label")
    var label: String? = "",
    @SerializedName("imageUrl")
    var imageUrl: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(imageUrl)
    }

    class Creator : Parcelable.Creator<selectOption> {
        /**
         * Constructor arguments are evaluated left to right, so the first readString fills label
         * and the second fills imageUrl, matching the order writeToParcel uses.
         */
        override fun createFromParcel(source: Parcel): selectOption = selectOption(source.readString(), source.readString())

        override fun newArray(size: Int): Array<selectOption?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<selectOption> = Creator()
    }
}
