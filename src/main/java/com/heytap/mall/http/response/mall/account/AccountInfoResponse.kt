/*
 * Holds account data that Gson fills from JSON field names. It can cross Android component
 * boundaries as a Parcelable and can be turned into a logged-in UserInfoTable row. writeToParcel
 * and Creator.createFromParcel must keep the same field order and types, because the parcel stores
 * values by position only.
 */
package com.heytap.mall.http.response.mall.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.mall.database.table.UserInfoTable

data class AccountInfoResponse(
    @SerializedName("auth")
    var auth: Boolean = false,
    @SerializedName("canModifyName")
    var canModifyName: Boolean = false,
    @SerializedName("country")
    var country: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("emailVerified")
    var emailVerified: Int = -1,
    @SerializedName("openId")
    var openId: String = "",
    @SerializedName("userId")
    var userId: Long = 0L,
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("expireTime")
    val expireTime: Long = 0L,
    @SerializedName("mobile")
    val mobile: String = "",
    @SerializedName("mobileCountry")
    val mobileCountry: String = "",
    @SerializedName("mobileVerified")
    val mobileVerified: Int = -1,
    @SerializedName("token")
    val token: String = "",
    @SerializedName("tokenValidTime")
    val tokenValidTime: Int = 0
) : Parcelable {
    /**
     * Copies only name, id, country, email and avatar; token, mobile and expiry fields are
     * dropped. userId is stored as a decimal string, e.g. 42L becomes "42".
     */
    fun toUserInfoTable(): UserInfoTable {
        return UserInfoTable().also { table ->
            table.name = userName
            table.userId = userId.toString()
            table.country = country
            table.email = email
            table.avatar = avatar
            // Marks the row as logged in whatever the values of auth or the verification fields.
            table.isLogin = true
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Booleans travel as 1 or 0 ints and are read back as readInt() != 0.
            writeInt(if (auth) 1 else 0)
            writeInt(if (canModifyName) 1 else 0)
            writeString(country)
            writeString(email)
            writeInt(emailVerified)
            writeString(openId)
            writeLong(userId)
            writeString(userName)
            writeString(avatar)
            writeLong(expireTime)
            writeString(mobile)
            writeString(mobileCountry)
            writeInt(mobileVerified)
            writeString(token)
            writeInt(tokenValidTime)
        }
    }

    class Creator : Parcelable.Creator<AccountInfoResponse> {
        override fun createFromParcel(source: Parcel): AccountInfoResponse {
            with(source) {
                // Positional arguments mirror writeToParcel's order exactly, so changing one side
                // without the other silently shifts values. Each readString()!! throws a
                // NullPointerException if a null string comes back.
                return AccountInfoResponse(
                    readInt() != 0,
                    readInt() != 0,
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readLong(),
                    readString()!!,
                    readString()!!,
                    readLong(),
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<AccountInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountInfoResponse> = Creator()
    }
}
