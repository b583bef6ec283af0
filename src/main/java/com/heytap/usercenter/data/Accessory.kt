package com.heytap.usercenter.data

import com.google.gson.annotations.SerializedName

/**
 * An accessory that goes with an ordered product (a gift or add-on line of the order).
 */
data class Accessory(
    @SerializedName("image") var image: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("qty") var qty: Int? = 0,
    @SerializedName("sku") var sku: String? = ""
)
