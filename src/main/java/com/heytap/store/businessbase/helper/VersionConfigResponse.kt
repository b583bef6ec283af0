/*
 * Carries a two-level map from string keys to lists of version entries, filled by Gson from a
 * "data" field, and lets it travel in a Parcel. writeToParcel and the creator must agree on one
 * layout: a presence flag, then, for each level, a size followed by that many entries.
 * VersionContentResponse's own parcel code writes and reads each list item. Changing either side
 * alone shifts every later read and misparses the rest of the parcel.
 */
package com.heytap.store.businessbase.helper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.LinkedHashMap

data class VersionConfigResponse(
    @SerializedName("data")
    val data: Map<String, Map<String, List<VersionContentResponse>>>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * For data = {"a": {"b": [x]}} the layout is 1, 1, "a", 1, "b", 1, then the fields of x. A
     * null map writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            for ((key, value) in data.entries) {
                out.writeString(key)
                out.writeInt(value.size)
                for ((keyInner, valueInner) in value.entries) {
                    out.writeString(keyInner)
                    out.writeInt(valueInner.size)
                    for (itemContent in valueInner) {
                        itemContent.writeToParcel(out, flags)
                    }
                }
            }
        }
    }

    class VersionConfigResponseCreator : Parcelable.Creator<VersionConfigResponse> {
        /**
         * Reads the fields in the same order they were written. Each map is presized from its
         * count and keeps insertion order as a LinkedHashMap. The result is cast to the
         * non-null-key type that the constructor expects.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): VersionConfigResponse {
            val dataReturn: LinkedHashMap<String?, MutableMap<String?, MutableList<VersionContentResponse>>>?
            if (parcel.readInt() == 0) {
                dataReturn = null
            } else {
                var size: Int = parcel.readInt()
                dataReturn = LinkedHashMap<String?, MutableMap<String?, MutableList<VersionContentResponse>>>(size)
                for (index in 0 until size) {
                    val keyMain: String? = parcel.readString()
                    val sizeMap: Int = parcel.readInt()
                    val valueMain: LinkedHashMap<String?, MutableList<VersionContentResponse>> = LinkedHashMap(sizeMap)
                    for (indexValueMap in 0 until sizeMap) {
                        val keyMap: String? = parcel.readString()
                        val sizeList: Int = parcel.readInt()
                        val valueList: MutableList<VersionContentResponse> = ArrayList<VersionContentResponse>(sizeList)
                        for (indexList in 0 until sizeList) {
                            val response: VersionContentResponse =
                                VersionContentResponse.CREATOR.createFromParcel(parcel)
                            valueList.add(response)
                        }
                        valueMain.put(keyMap, valueList)
                    }
                    dataReturn.put(keyMain, valueMain)
                }
            }
            return VersionConfigResponse(dataReturn as Map<String, Map<String, List<VersionContentResponse>>>?);
        }

        override fun newArray(size: Int): Array<VersionConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionConfigResponse> = VersionConfigResponseCreator()
    }
}
