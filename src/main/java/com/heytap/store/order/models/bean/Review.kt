/*
 * Holds a review of one ordered item: identifiers, rating, text, images and an anonymity flag
 * defaulting to 0.
 */
package com.heytap.store.order.models.bean

import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("orderNo")
    var orderNo: String,
    @SerializedName("skuCode")
    var skuCode: String,
    @SerializedName("itemId")
    var itemId: String,
    @SerializedName("productCode")
    var productCode: String? = null,
    var star: Int? = null,
    var content: String? = null,
    var images: List<String>? = null,
    var anonymous: Int = 0
) {
    // Stores the given rating scaled by 100
    fun setStar(star: Int) {
        // For example, setStar(5) stores 500, while assigning star directly skips the scaling.
        this.star = star * 100
    }
}
