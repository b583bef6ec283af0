/*
 * Wraps one optional action string, mapped by Gson to the JSON key "action", and implements
 * Parcelable so it can be passed between Android components.
 */
package com.heytap.mall.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BackHandleEntity(
    @SerializedName("action")
    val action: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only action, so createFromParcel must read exactly one string; a null action comes
     * back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.action)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackHandleEntity> = object : Parcelable.Creator<BackHandleEntity> {
            override fun createFromParcel(source: Parcel) = BackHandleEntity(
                source.readString()
            )

            override fun newArray(size: Int): Array<BackHandleEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
