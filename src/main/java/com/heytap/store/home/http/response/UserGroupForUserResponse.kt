/*
 * Wraps one user group id from a JSON response and parcels it as a single string. UserGroupInfo
 * and UserGroupResponse write lists of it through its writeToParcel and read them back through its
 * CREATOR, so a change here also changes their parcel layout.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 用户用户分组
 */
data class UserGroupForUserResponse(
	@SerializedName("userGroupId")
    val userGroupId: String? = ""
): Parcelable {
	
	private constructor(parcel: Parcel) : this(
		parcel.readString()
	) {
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(userGroupId)
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR : Parcelable.Creator<UserGroupForUserResponse> {
		override fun createFromParcel(parcel: Parcel): UserGroupForUserResponse {
			return UserGroupForUserResponse(parcel)
		}
		
		override fun newArray(size: Int): Array<UserGroupForUserResponse?> {
			return arrayOfNulls(size)
		}
	}
}
