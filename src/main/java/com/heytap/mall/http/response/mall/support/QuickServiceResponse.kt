/*
 * Holds a quick-service section, made of an optional right-side action, an optional list of
 * service actions and a title, and flattens it to a Parcel and back. The list is written as a
 * presence flag, then its size, then each element in order. The Parcel constructor reads these
 * back in exactly the same sequence, so any change to one side must be mirrored in the other.
 */
package com.heytap.mall.http.response.mall.support

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class QuickServiceResponse(
        @SerializedName("rightAction")
        val rightAction: ActionResponse?,
        @SerializedName("services")
        val services: List<ActionResponse>?,
        @SerializedName("title")
        val title: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) ActionResponse.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) {
                // The size is only present when the flag was 1. For example, a two-item list is
                // stored as 1, 2, item, item, while an empty list is stored as 1, 0 and comes back
                // as an empty list rather than null.
                val size = parcel.readInt()
                ArrayList<ActionResponse>(size).apply {
                    repeat(size) { add(ActionResponse.CREATOR.createFromParcel(parcel)) }
                }
            } else null,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rightAction != null) {
            parcel.writeInt(1)
            rightAction.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (services != null) {
            parcel.writeInt(1)
            parcel.writeInt(services.size)
            for (service in services) {
                service.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickServiceResponse> {
        override fun createFromParcel(parcel: Parcel): QuickServiceResponse {
            return QuickServiceResponse(parcel)
        }

        override fun newArray(size: Int): Array<QuickServiceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
