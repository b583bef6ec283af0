/*
 * Holds one home-page activity entry parsed by Gson and makes it Parcelable. The nested action is
 * written first by its own writeToParcel and read back through ActionResponse.CREATOR. Three
 * strings follow in a fixed order.
 */
package com.heytap.mall.http.response.mall

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

/**
 * 首页活动返回数据
 */
data class ModuleActivityResponse(@SerializedName("action") var action: ActionResponse,
                          @SerializedName("imageUrl") var imageUrl: String,
                          @SerializedName("mainTitle") var mainTitle: String?,
                          @SerializedName("subTitle") var subTitle: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The action is written inline rather than through writeParcelable, so no class name goes
        // into the parcel. The reader must therefore call ActionResponse.CREATOR directly.
        action.writeToParcel(parcel, 0)
        parcel.writeString(imageUrl)
        parcel.writeString(mainTitle)
        parcel.writeString(subTitle)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ModuleActivityResponse> =
            object : Parcelable.Creator<ModuleActivityResponse> {
                // imageUrl and subTitle are asserted non-null with !!, so a null in the parcel
                // throws NullPointerException. Only mainTitle can round-trip as null.
                override fun createFromParcel(`in`: Parcel): ModuleActivityResponse {
                    return ModuleActivityResponse(
                        ActionResponse.CREATOR.createFromParcel(`in`), `in`.readString()!!, `in`.readString(),
                        `in`.readString()!!)
                }

                override fun newArray(size: Int): Array<ModuleActivityResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
