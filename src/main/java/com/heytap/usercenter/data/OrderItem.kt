/*
 * A serializable order line item. Its attachment holds raw JSON, which convertString2ProductDetail
 * parses into orderItemAttachment. skuCount defaults to 1.
 */
package com.heytap.usercenter.data

import java.io.Serializable

data class OrderItem(
    var orderNo: String? = null,
    var itemId: String? = null,
    var skuCode: String? = null,
    var skuName: String? = null,
    var skuCount: Int? = 1,
    var price: String? = null,
    var attachment: String? = null,
    var orderItemAttachment: OrderItemAttachment? = null,
    var review: OrderReviewDetail? = null,
    var reviewStatus: Int? = 0
) : Serializable {
}
