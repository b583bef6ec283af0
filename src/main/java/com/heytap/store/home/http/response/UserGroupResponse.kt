/*
 * Carries the optional list of user groups from a JSON response and parcels it as a flag, a size
 * and each element. It reads the elements back with UserGroupForUserResponse.CREATOR in the same
 * order they were written.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 用户用户分组
 */
data class UserGroupResponse(
    @SerializedName("userGroups")
    val userGroups: List<UserGroupForUserResponse>? = null
): Parcelable {
	
	// The list is stored as a presence flag followed by its size and items
	private constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
			ArrayList<UserGroupForUserResponse>(size).apply {
				repeat(size) { add(UserGroupForUserResponse.CREATOR.createFromParcel(parcel)) }
			}
		}
	) {
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			if (userGroups == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(userGroups.size)
				// Each element is written inline with no length marker. Reading works only because
				// each element consumes exactly what its own writeToParcel produced.
				userGroups.forEach { it.writeToParcel(parcel, flags) }
			}
		}
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR : Parcelable.Creator<UserGroupResponse> {
		override fun createFromParcel(parcel: Parcel): UserGroupResponse {
			return UserGroupResponse(parcel)
		}
		
		override fun newArray(size: Int): Array<UserGroupResponse?> {
			return arrayOfNulls(size)
		}
	}
}
