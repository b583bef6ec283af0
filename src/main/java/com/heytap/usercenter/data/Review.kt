/*
 * Holds one order item review for Gson to serialize. The orderNo, skuCode and itemId fields are
 * required. The other fields have default values, and star, content, images and anonymous use
 * their own field names in JSON.
 */
package com.heytap.usercenter.data

import com.google.gson.annotations.SerializedName

data class Review(
    /**
     * 订单号
     */
    @SerializedName(value = "orderNo")
    var orderNo: String,
    /**
     * 编码
     */
    @SerializedName(value = "skuCode")
    var skuCode: String,
    /**
     * 商品ID
     */
    @SerializedName(value = "itemId")
    var itemId: String,
    /**
     * 产品编码
     */
    @SerializedName(value = "productCode")
    var productCode: String? = null,
    /**
     * 0-5颗星：0,20,40,60,80,100
     */
    var star: Int? = null,
    /**
     * 评论内容
     */
    var content: String? = null,
    /**
     * 图片列表
     */
    var images: List<String>? = null,
    /**
     * 是否匿名:0否1是
     */
    var anonymous: Int = 0
) {
    /**
     * Stores the given whole number times 100, so setStar(1) leaves star at 100. The property's
     * own setter, which takes Int?, stores its value unchanged.
     */
    fun setStar(value: Int) {
        star = value * 100
    }
}
