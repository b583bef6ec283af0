/*
 * Wraps one jump-link string, read from the JSON key action, so it can travel between components
 * as a Parcelable.
 */
package com.heytap.store.impl.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param action 跳转链接
 **/
class PageShowActionEntity(
    @SerializedName("action") val action: String? = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageShowActionEntity> = object : Parcelable.Creator<PageShowActionEntity> {
            // The nullable read is passed on unchanged, so an action written as null stays null
            // after the round trip instead of taking the empty-string default.
            override fun createFromParcel(source: Parcel): PageShowActionEntity {
                return PageShowActionEntity(
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<PageShowActionEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
