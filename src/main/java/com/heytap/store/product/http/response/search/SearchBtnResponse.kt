/*
 * Holds one search-discovery button, filled by Gson from the JSON keys in its annotations, and
 * lets it travel in an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order: wordName, tag, tagColor, action, type. Reordering only one side would shift
 * the values into the wrong fields on read.
 */
package com.heytap.store.product.http.response.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

/**
 * 搜索发现 btn返回
 */
data class SearchBtnResponse
constructor(
    @SerializedName("wordName")
    val wordName: String? = "",//文本
    @SerializedName("tag")
    val tag: String? = "",//标签
    @SerializedName("tagColor")
    val tagColor: String? = "",//标签颜色
    @SerializedName("action")
    val action: ActionResponse? = null,
    @SerializedName("type")
    var type: String? = "",//类型

) : Parcelable {


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(wordName)
        out.writeString(tag)
        out.writeString(tagColor)
        // action is written as a nested Parcelable, so a null action comes back as null.
        out.writeParcelable(action, flags)
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchBtnResponse> = object : Parcelable.Creator<SearchBtnResponse> {
            override fun createFromParcel(parcel: Parcel): SearchBtnResponse {
                // The named arguments take the values read from the parcel, so strings can come
                // back null even though their defaults are empty strings.
                return SearchBtnResponse(
                    wordName = parcel.readString(),
                    tag = parcel.readString(),
                    tagColor = parcel.readString(),
                    action = parcel.readParcelable(SearchBtnResponse::class.java.classLoader),
                    type = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SearchBtnResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
