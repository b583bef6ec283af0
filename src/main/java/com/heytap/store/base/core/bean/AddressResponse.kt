/*
 * Holds one address record that Gson fills from the JSON keys named in each SerializedName
 * annotation. The class is Parcelable, so it can be passed between Android components. Its
 * properties are mutable vars, so a receiver can change a record in place.
 */
package com.heytap.store.base.core.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties only, so a new field must be
 * a constructor parameter to be carried across.
 */
@Parcelize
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
    var isDefault: Int = 0,// 0:非默认，1:默认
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
     * Only the exact value 1 counts as default, so 0 or any other number, such as -1, returns
     * false.
     */
    fun isDefaultAddress():Boolean{
        return isDefault == 1
    }

}
