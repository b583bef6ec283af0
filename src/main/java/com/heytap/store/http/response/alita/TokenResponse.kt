/*
 * Carries a token reply that Gson fills, along with the inherited error fields, and lets it move
 * through a Parcel. writeToParcel and Creator must keep the same field order, because the Parcel
 * stores values only by position.
 */
package com.heytap.store.http.response.alita

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TokenResponse(
    @SerializedName("access_token")
    var accessToken:String?="",
    @SerializedName("expires_in")
    var expiresIn:Long= 0,
    @SerializedName("scope")
    var scope:String?="",
    @SerializedName("token_type")
    var tokenType:String?="",
    @SerializedName("lastExpireTimestamp")
    var lastExpireTimestamp:Long?=0
):BaseResponse(),Parcelable{
    override fun describeContents()=0
    /**
     * error and errorDescription from BaseResponse are not written, so a copy read back from a
     * Parcel has both reset to empty strings.
     */
    override fun writeToParcel(out:Parcel,flags:Int){
        out.writeString(accessToken)
        out.writeLong(expiresIn)
        out.writeString(scope)
        out.writeString(tokenType)
        // A null timestamp is written as flag 0 alone; otherwise flag 1 comes before the long, so
        // createFromParcel knows whether to read one.
        if(lastExpireTimestamp == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            lastExpireTimestamp?.let{out.writeLong(it)}
        }
    }

    override fun toString(): String {
        return "TokenResponse(error='$error', errorDescription='$errorDescription'," +
                "accessToken=$accessToken, expiresIn=$expiresIn, scope=$scope, tokenType=$tokenType)"

    }

    class Creator:Parcelable.Creator<TokenResponse>{
        override fun createFromParcel(parcel:Parcel):TokenResponse{
            // Reads values in write order; a null string written by writeString comes back as
            // null, which the nullable parameters accept.
            return TokenResponse(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0)null else parcel.readLong()
            )
        }
        override fun newArray(size:Int):Array<TokenResponse?>  = arrayOfNulls(size)
    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<TokenResponse> = Creator()
    }
}
