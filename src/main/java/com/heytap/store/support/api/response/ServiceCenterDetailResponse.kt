/*
 * Describes one service center, with its address, name, contact number, image, opening time and a
 * detail action, parsed by Gson and made Parcelable. Five strings are written in declaration order
 * and then the action, and the Parcel constructor reads them back in that same order.
 */
package com.heytap.store.support.api.response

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
	/**
	 * contactNO is non-null, so reading a null third string throws NullPointerException.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString()!!,
		parcel.readString(),
			parcel.readString(),
		parcel.readParcelable(ServiceCenterDetailResponse::class.java.classLoader)
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(address)
		parcel.writeString(centerName)
		parcel.writeString(contactNO)
		parcel.writeString(image)
			parcel.writeString(openTime)
		// writeParcelable also records a null action, and readParcelable then returns null, so
		// this field needs no separate presence flag.
		parcel.writeParcelable(viewDetailsAction, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ServiceCenterDetailResponse> =
			object : Parcelable.Creator<ServiceCenterDetailResponse> {
				override fun createFromParcel(parcel: Parcel): ServiceCenterDetailResponse =
					ServiceCenterDetailResponse(parcel)

				override fun newArray(size: Int): Array<ServiceCenterDetailResponse?> =
					arrayOfNulls(size)
			}
	}
}
