/*
 * Carries a Gson-mapped service center reply through Android Parcels; writeToParcel and
 * ServiceCenterCreator must visit rightAction, the detail list and title in the same order, since
 * the parcel holds no field names.
 */
package com.heytap.store.support.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class ServiceCenterResponse(
    @SerializedName("rightAction")
    val rightAction: ActionResponse?,
    @SerializedName("serviceCenterDetails")
    val serviceCenterDetails: List<ServiceCenterDetailResponse>?,
    @SerializedName("title")
    val title: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null action is written as a null entry and comes back as null from readParcelable.
        out.writeParcelable(rightAction, flags)
        // Flag 0 means a null list; flag 1 is followed by the size, so an empty list (1, 0) stays
        // distinct from null.
        if (serviceCenterDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(serviceCenterDetails.size)
            for (o in serviceCenterDetails) {
                o.writeToParcel(out, flags)
            }
        }
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceCenterResponse> = ServiceCenterCreator()
    }

    class ServiceCenterCreator : Parcelable.Creator<ServiceCenterResponse> {
        override fun createFromParcel(`in`: Parcel) = ServiceCenterResponse(
            `in`.readParcelable(ServiceCenterResponse::class.java.classLoader),
            if (`in`.readInt() == 0) null else ArrayList<ServiceCenterDetailResponse>().apply {
                // The count is read once when the range is built; two items read as 1, 2, item,
                // item, matching writeToParcel.
                for (i in 0 until `in`.readInt()) {
                    add(ServiceCenterDetailResponse.CREATOR.createFromParcel(`in`))
                }
            },
            `in`.readString()
        )

        override fun newArray(size: Int): Array<ServiceCenterResponse?> = arrayOfNulls(size)
    }
}
