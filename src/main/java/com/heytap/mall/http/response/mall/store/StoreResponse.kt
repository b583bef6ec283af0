/*
 * Describes a store view by its country name, language, optional language code and store view code
 * from JSON, and parcels those four strings in a fixed order. The Parcel constructor at the end of
 * the class is what CREATOR calls, and it reads the strings in the order writeToParcel writes
 * them.
 */
package com.heytap.mall.http.response.mall.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * languageCode is the only nullable field. When a Kotlin caller omits it, the default applies.
 */
data class StoreResponse(
    @SerializedName("countryName")
    var countryName: String,
    @SerializedName("language")
    var language: String,
    @SerializedName("languageCode")
    var languageCode: String? = "id",
    @SerializedName("storeViewCode")
    var storeViewCode: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(countryName)
        writeString(language)
        // writeString accepts null, which is why the constructor reads this slot without !!.
        writeString(languageCode)
        writeString(storeViewCode)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreResponse> =
            object : Parcelable.Creator<StoreResponse> {
                override fun createFromParcel(source: Parcel): StoreResponse =
                    StoreResponse(source)

                override fun newArray(size: Int): Array<StoreResponse?> = arrayOfNulls(size)
            }
    }

    /**
     * The other three slots use !!, so a null there throws NullPointerException.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString()!!
    )
}
