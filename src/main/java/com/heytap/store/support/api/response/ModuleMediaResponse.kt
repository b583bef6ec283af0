/*
 * Describes one media item: its type, its URL, optional width and height strings and an optional
 * video cover image. Gson parses it, and it is made Parcelable with all five values written as
 * strings in declaration order.
 */
package com.heytap.store.support.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ModuleMediaResponse(
		@SerializedName("mediaType")
		val mediaType: String,

		@SerializedName("mediaUrl")
		val mediaUrl: String,

		@SerializedName("mediaWidth")
		val mediaWidth: String?,

		@SerializedName("mediaHeight")
		val mediaHeight: String?,

		@SerializedName("videoCoverImageUrl")
		val videoCoverImageUrl: String?
) : Parcelable {
	/**
	 * mediaType and mediaUrl are non-null, so a null read for either of them throws
	 * NullPointerException. The last three may come back null.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
	)

	/**
	 * No presence flag is written here; a container such as BrandMediaResponse writes one before
	 * calling this.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(mediaType)
		parcel.writeString(mediaUrl)
		parcel.writeString(mediaWidth)
		parcel.writeString(mediaHeight)
		parcel.writeString(videoCoverImageUrl)
	}

	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ModuleMediaResponse> =
				object : Parcelable.Creator<ModuleMediaResponse> {
					override fun createFromParcel(parcel: Parcel): ModuleMediaResponse =
							ModuleMediaResponse(parcel)

					override fun newArray(size: Int): Array<ModuleMediaResponse?> =
							arrayOfNulls(size)
				}
	}
}
