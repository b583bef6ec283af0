/*
 * Groups service center details under an optional title and right-side action, and parcels the
 * whole group, including each nested ServiceCenterDetailResponse. writeToParcel emits the action
 * flag and the action, then a list flag, the count and each detail, then the title. The Parcel
 * constructor consumes the same sequence.
 */
package com.heytap.mall.http.response.mall.support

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
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() != 0) ActionResponse.CREATOR.createFromParcel(parcel) else null,
      if (parcel.readInt() != 0) {
        // The count sizes the ArrayList up front and drives repeat, which reads each detail from
        // the parcel's current position through ServiceCenterDetailResponse.CREATOR.
        val size = parcel.readInt()
        ArrayList<ServiceCenterDetailResponse>(size).apply {
          repeat(size) { add(ServiceCenterDetailResponse.CREATOR.createFromParcel(parcel)) }
        }
      } else null,
      parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (rightAction != null) {
      parcel.writeInt(1)
      rightAction.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if (serviceCenterDetails != null) {
      parcel.writeInt(1)
      parcel.writeInt(serviceCenterDetails.size)
      for (detail in serviceCenterDetails) {
        detail.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
    // title is written last and may be null, which matches the nullable read at the end of the
    // constructor.
    parcel.writeString(title)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ServiceCenterResponse> {
    override fun createFromParcel(parcel: Parcel): ServiceCenterResponse {
      return ServiceCenterResponse(parcel)
    }

    override fun newArray(size: Int): Array<ServiceCenterResponse?> {
      return arrayOfNulls(size)
    }
  }
}
