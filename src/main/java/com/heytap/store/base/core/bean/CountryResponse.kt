/*
 * Holds one country's settings as Gson fills them from JSON and carries them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must mirror each other
 * field for field: four strings, a store count followed by each parcelled store, the store domain
 * string, then the cookie domain list. CREATOR rebuilds each instance through that constructor.
 */
package com.heytap.store.base.core.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.StoreResponse

data class CountryResponse(
    @SerializedName("apiDomain")
    var apiDomain: String,
    @SerializedName("countryCode")
    var countryCode: String,
    @SerializedName("countryImgUrl")
    var countryImgUrl: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("store")
    var store: List<StoreResponse>,
    @SerializedName("storeDomain")
    var storeDomain: String,
    @SerializedName("cookieDomain")
    var cookieDomain: List<String>
) : Parcelable {
    /**
     * Every read is forced with !!, so a null string or list in the parcel throws
     * NullPointerException rather than yielding a partly filled object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // store entries are written as a count followed by each parcelled entry
        List(parcel.readInt()) { parcel.readParcelable<StoreResponse>(StoreResponse::class.java.classLoader)!! },
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apiDomain)
        parcel.writeString(countryCode)
        parcel.writeString(countryImgUrl)
        parcel.writeString(currency)
        // The count goes first so the constructor knows how many entries to read back; two stores
        // are written as 2 followed by two parcelled entries.
        parcel.writeInt(store.size)
        for (response in store) {
            parcel.writeParcelable(response, flags)
        }
        parcel.writeString(storeDomain)
        parcel.writeStringList(cookieDomain)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryResponse> {
        override fun createFromParcel(parcel: Parcel): CountryResponse {
            return CountryResponse(parcel)
        }

        override fun newArray(size: Int): Array<CountryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
