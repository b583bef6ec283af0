/*
 * Home page common module list with its versionId, parsed by Gson and parcelled by hand. The list
 * is written as a presence flag, a size and each HomepageModuleResponse's own parcel data in
 * sequence, and CREATOR reads them back in the same order.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 首页通用模块列表返回实体
 */
data class HomepageCommonModuleResponse(
    @SerializedName(value = "versionId")
    var versionId: String? = "",
    @SerializedName(value = "moduleList")
    var moduleList: ArrayList<HomepageModuleResponse>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(versionId)
        // Flag 0 marks a null list; an empty list writes 1 and then size 0, so it comes back empty
        // rather than null.
        if (moduleList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(moduleList!!.size)
            for (item in moduleList!!){
                item.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomepageCommonModuleResponse> {
        override fun createFromParcel(parcel: Parcel): HomepageCommonModuleResponse {
            val id = parcel.readString()
            val moduleList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val result = ArrayList<HomepageModuleResponse>(size)
                 // Example: a two-module list was written as versionId, 1, 2, module, module; this
                 // loop reads the two modules in turn.
                 for (item in 0 until size) {
                     result.add(HomepageModuleResponse.createFromParcel(parcel))
                }
                result
            }
            return HomepageCommonModuleResponse(id, moduleList)
        }

        override fun newArray(size: Int): Array<HomepageCommonModuleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
