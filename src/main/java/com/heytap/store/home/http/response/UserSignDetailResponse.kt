/*
 * Holds the activity status and the per-day sign-in entries from a JSON response so they can be
 * passed between Android components. The private constructor reads the status before the list, in
 * the same order writeToParcel uses. It rebuilds each entry through SignDailyResponse.CREATOR.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 用户签到天数详情
 */
data class UserSignDetailResponse(
	@SerializedName("activityStatus")
	val activityStatus: Int? = 0,
	@SerializedName("signDailyList")
	val signDailyList: ArrayList<SignDailyResponse>? = null
) : Parcelable {
	// Nullable values are stored as a presence flag; the list is followed by its size and items
	private constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
			ArrayList<SignDailyResponse>(size).apply {
				repeat(size) { add(SignDailyResponse.CREATOR.createFromParcel(parcel)) }
			}
		}
	) {
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			if (activityStatus == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(activityStatus)
			}
			// Null and empty stay distinct. Null writes only 0, while an empty list writes 1 and
			// then size 0 and is rebuilt as an empty ArrayList.
			if (signDailyList == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(signDailyList.size)
				signDailyList.forEach { it.writeToParcel(parcel, flags) }
			}
		}
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR : Parcelable.Creator<UserSignDetailResponse> {
		override fun createFromParcel(parcel: Parcel): UserSignDetailResponse {
			return UserSignDetailResponse(parcel)
		}
		
		override fun newArray(size: Int): Array<UserSignDetailResponse?> {
			return arrayOfNulls(size)
		}
	}
}
