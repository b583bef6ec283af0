/*
 * Holds nine nullable strings that Gson reads from a JSON object, each property bound to the key
 * given in its @SerializedName annotation.
 */
package com.heytap.mall.http.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * A key missing from the JSON then keeps its default, while a key sent as JSON null stores null.
 */
data class Find(
    @SerializedName("filter_cancel")
    var filterCancel: String? = "",
    @SerializedName("filter_confirm")
    var filterConfirm: String? = "",
    @SerializedName("filter_customize_price")
    var filterCustomizePrice: String? = "",
    @SerializedName("filter_discount")
    var filterDiscount: String? = "",
    @SerializedName("filter_highest_price")
    var filterHighestPrice: String? = "",
    @SerializedName("filter_lowest_price")
    var filterLowestPrice: String? = "",
    @SerializedName("filter_more")
    var filterMore: String? = "",
    @SerializedName("filter_new_product")
    var filterNewProduct: String? = "",
    @SerializedName("filter_price")
    var filterPrice: String? = ""
)
