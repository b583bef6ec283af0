/*
 * Pairs a user type with an optional list of user groups so both can be parcelled. writeToParcel
 * writes userType first and then the list. The private constructor reads them back in that order
 * and rebuilds each element with UserGroupForUserResponse.CREATOR.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 用户用户分组
 */
data class UserGroupInfo(
	@SerializedName("userType")
    val userType: Int? = 0,

	@SerializedName("groupUserInfoList")
    val groupUserInfoList: ArrayList<UserGroupForUserResponse>? = null
): Parcelable {
	// Nullable values are stored as a presence flag; the list is followed by its size and items
	private constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
			ArrayList<UserGroupForUserResponse>(size).apply {
				// The stored size sets how many elements are read. For a two-item list, the parcel
				// holds 1, then 2, then both elements.
				repeat(size) { add(UserGroupForUserResponse.CREATOR.createFromParcel(parcel)) }
			}
		}
	) {
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			if (userType == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(userType)
			}
			if (groupUserInfoList == null) {
				writeInt(0)
			} else {
				writeInt(1)
				// An empty list writes 1 and then 0, and it comes back as an empty list rather
				// than null.
				writeInt(groupUserInfoList.size)
				groupUserInfoList.forEach { it.writeToParcel(parcel, flags) }
			}
		}
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR : Parcelable.Creator<UserGroupInfo> {
		override fun createFromParcel(parcel: Parcel): UserGroupInfo {
			return UserGroupInfo(parcel)
		}
		
		override fun newArray(size: Int): Array<UserGroupInfo?> {
			return arrayOfNulls(size)
		}
	}
}
