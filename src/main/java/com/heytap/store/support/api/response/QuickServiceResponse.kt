/*
 * Holds a quick-service section made of an optional right action, an optional list of service
 * actions and a title, parsed by Gson and made Parcelable. The list is written as a 0/1 presence
 * flag, then its size, then each action. Because of this, a null list and an empty list stay
 * different after the round trip.
 */
package com.heytap.store.support.api.response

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
	val title: String?
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readParcelable(QuickServiceResponse::class.java.classLoader),
		// elements are taken over as read, null entries included
		if (parcel.readInt() == 0) null else ArrayList<ActionResponse?>().apply {
			val count = parcel.readInt()
			// Reads exactly the count that was written: a flag of 1 with a count of 3 gives three
			// reads, and a count of 0 gives an empty list.
			repeat(count) {
				add(parcel.readParcelable(QuickServiceResponse::class.java.classLoader))
			}
		} as List<ActionResponse>,
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(rightAction, flags)
		if (services == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(services.size)
			services.forEach {
				parcel.writeParcelable(it, flags)
			}
		}
		parcel.writeString(title)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<QuickServiceResponse> =
			object : Parcelable.Creator<QuickServiceResponse> {
				override fun createFromParcel(parcel: Parcel): QuickServiceResponse =
					QuickServiceResponse(parcel)

				override fun newArray(size: Int): Array<QuickServiceResponse?> =
					arrayOfNulls(size)
			}
	}
}
