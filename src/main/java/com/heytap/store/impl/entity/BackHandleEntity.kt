/*
 * Gson model for a nullable action string that can also travel in a Parcel. writeToParcel writes
 * only that string and Creator reads it back, so both sides must change together.
 */
package com.heytap.store.impl.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BackHandleEntity(
    @SerializedName("action")
    val action: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action);
    }

    class Creator : Parcelable.Creator<BackHandleEntity> {
        override fun createFromParcel(parcel: Parcel): BackHandleEntity {
            return BackHandleEntity(parcel.readString());
        }

        override fun newArray(size: Int): Array<BackHandleEntity?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        /**
         * Android finds the unparcelling code through this static field.
         */
        @JvmField val CREATOR: Parcelable.Creator<BackHandleEntity> = Creator();
    }
}
