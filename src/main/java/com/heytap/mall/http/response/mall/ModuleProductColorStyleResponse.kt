/*
 * Holds one product colour or style option parsed by Gson and makes it Parcelable. Both strings
 * are written first, then the selected flag, and CREATOR reads them back in that order.
 */
package com.heytap.mall.http.response.mall

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 商品颜色和样式返回数据
 */
data class ModuleProductColorStyleResponse(@SerializedName("imageStyle") var imageStyle: String,
                          @SerializedName("imageUrl") var imageUrl: String,
                          @SerializedName("selected") var selected: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageStyle)
        parcel.writeString(imageUrl)
        // selected is stored as an int, 1 for true and 0 for false. The reader maps any nonzero
        // value back to true.
        parcel.writeInt((if (selected) 1 else 0))
    }

    companion object {

        /**
         * 注意：此处bean生成的是CREATOR不是creator
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleProductColorStyleResponse> =
            object : Parcelable.Creator<ModuleProductColorStyleResponse> {
                // Both strings use !!, so a null string in the parcel throws NullPointerException
                // instead of building the object.
                override fun createFromParcel(`in`: Parcel): ModuleProductColorStyleResponse {
                    return ModuleProductColorStyleResponse(`in`.readString()!!, `in`.readString()!!,
                        `in`.readInt() != 0)
                }

                override fun newArray(size: Int): Array<ModuleProductColorStyleResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
