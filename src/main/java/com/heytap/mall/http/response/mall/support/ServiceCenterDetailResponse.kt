/*
 * Describes one service center (address, name, contact number, image, opening hours and an
 * optional details action) and copies it through a Parcel. The five strings are written and read
 * in declaration order. The trailing action is guarded by an int flag, so a null action costs only
 * one int.
 */
package com.heytap.mall.http.response.mall.support

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class ServiceCenterDetailResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("centerName")
    val centerName: String?,
    @SerializedName("contactNO")
    val contactNO: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("openTime")
    val openTime: String?,
    @SerializedName("viewDetailsAction")
    val viewDetailsAction: ActionResponse?
) : Parcelable {
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readString()!!,
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() != 0) ActionResponse.CREATOR.createFromParcel(parcel) else null) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(address)
    parcel.writeString(centerName)
    parcel.writeString(contactNO)
    parcel.writeString(image)
    parcel.writeString(openTime)
    if (viewDetailsAction != null) {
      parcel.writeInt(1)
      viewDetailsAction.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ServiceCenterDetailResponse> {
    override fun createFromParcel(parcel: Parcel): ServiceCenterDetailResponse {
      return ServiceCenterDetailResponse(parcel)
    }

    override fun newArray(size: Int): Array<ServiceCenterDetailResponse?> {
      return arrayOfNulls(size)
    }
  }
}
