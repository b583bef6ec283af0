/*
 * Holds one address as parsed from JSON by Gson through its SerializedName keys, and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes all nineteen fields in a
 * fixed order. Creator.createFromParcel reads them back in that same order into the constructor's
 * positional arguments, so the two lists must change together. CREATOR is the static field the
 * Android framework looks up to rebuild instances.
 */
package com.heytap.mall.http.response.mall.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddressResponse(
    @SerializedName("addrId")
    var addrId: Int = -1,
    @SerializedName("areaId")
    var areaId: String? = "",
    @SerializedName("areaName")
    var areaName: String? = "",
    @SerializedName("cityId")
    var cityId: String? = "",
    @SerializedName("cityName")
    var cityName: String? = "",
    @SerializedName("countryId")
    var countryId: String? = "",
    @SerializedName("detail")
    var detail: String = "",
    @SerializedName("firstName")
    var firstName: String = "",
    @SerializedName("isDefault")
    var isDefault: Int = 0,
    @SerializedName("lastName")
    var lastName: String? = "",
    @SerializedName("mobile")
    var mobile: String? = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("postCode")
    var postCode: String = "",
    @SerializedName("provinceId")
    var provinceId: String? = "",
    @SerializedName("provinceName")
    var provinceName: String? = "",
    @SerializedName("receiver")
    var receiver: String? = "",
    @SerializedName("streetId")
    var streetId: String? = "",
    @SerializedName("streetName")
    var streetName: String? = "",
    @SerializedName("userId")
    var userId: Int = -1
) : Parcelable {
    /**
     * Only the value 1 counts as default, so the initial 0 or any other number gives false.
     */
    fun isDefaultAddress() = isDefault == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addrId)
        parcel.writeString(areaId)
        parcel.writeString(areaName)
        parcel.writeString(cityId)
        parcel.writeString(cityName)
        parcel.writeString(countryId)
        // detail, firstName, phone and postCode are non-null properties, and createFromParcel
        // reads them back with !!.
        parcel.writeString(detail)
        parcel.writeString(firstName)
        parcel.writeInt(isDefault)
        parcel.writeString(lastName)
        parcel.writeString(mobile)
        parcel.writeString(phone)
        parcel.writeString(postCode)
        parcel.writeString(provinceId)
        parcel.writeString(provinceName)
        parcel.writeString(receiver)
        parcel.writeString(streetId)
        parcel.writeString(streetName)
        parcel.writeInt(userId)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressResponse> {
        override fun createFromParcel(parcel: Parcel): AddressResponse {
            // Arguments are positional and follow the write order exactly; most are strings, so
            // swapping two reads would shuffle values between fields without any type error.
            return AddressResponse(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * The framework calls this when unparcelling arrays; slots start as null until filled.
         */
        override fun newArray(size: Int): Array<AddressResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressResponse> = Creator()
    }


}
