/*
 * Token reply that Gson reads from access_token, expires_in, scope and token_type, extending
 * BaseResponse for the error fields. It is Parcelable, and writeToParcel and createFromParcel
 * share one field order. The inherited error and errorDescription are not written to the parcel,
 * so a parceled copy comes back with both reset to empty strings.
 */
package com.heytap.mall.http.response.alita

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TokenResponse (@SerializedName("access_token") var accessToken: String? = "",
                     @SerializedName("expires_in") var expiresIn: Long = 0,
                     @SerializedName("scope") var scope: String? = "",
                     @SerializedName("token_type") var tokenType: String? = ""
) : BaseResponse() , Parcelable {
    override fun toString(): String {
        return ("TokenResponse(error='$error', errorDescription='$errorDescription'" +
                ",accessToken=$accessToken, " +
                "expiresIn=$expiresIn, " +
                "scope=$scope, " +
                "tokenType=$tokenType)")
    }

    /**
     * The order here must match the reads in createFromParcel: one string, one long, then two
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeLong(expiresIn)
        parcel.writeString(scope)
        parcel.writeString(tokenType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenResponse> {
        override fun createFromParcel(parcel: Parcel): TokenResponse {
            return TokenResponse(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
