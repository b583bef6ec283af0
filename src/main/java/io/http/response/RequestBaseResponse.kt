/*
 * Holds three nullable strings filled by Gson from JSON and moves them across an Android Parcel.
 * writeToParcel and ParcelCreator must use the same field order: deviceType, storeViewCode, token.
 */
package io.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestBaseResponse(
	@field:SerializedName("deviceType")
	val deviceType: String? = "",

	@field:SerializedName("storeViewCode")
	val storeViewCode: String? = "",

	@field:SerializedName("token")
	val token: String? = "",
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Parcel values are read back by position, not name, so reordering these writes without
	 * changing createFromParcel would swap fields.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(deviceType)
		out.writeString(storeViewCode)
		out.writeString(token)
	}

	class ParcelCreator : Parcelable.Creator<RequestBaseResponse> {
		override fun createFromParcel(parcel: Parcel): RequestBaseResponse {
			return RequestBaseResponse(
				deviceType = parcel.readString(),
				storeViewCode = parcel.readString(),
				token = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<RequestBaseResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which the Parcelable lookup needs.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<RequestBaseResponse> = ParcelCreator()
	}
}
