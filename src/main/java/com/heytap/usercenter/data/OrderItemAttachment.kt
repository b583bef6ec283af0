/*
 * Serializable attachment record for an order item; every field defaults to null except
 * isInsurance, which defaults to 0.
 */
package com.heytap.usercenter.data

import java.io.Serializable

data class OrderItemAttachment(
    var image: String? = null,
    var productCode: String? = null,
    var isInsurance: Int? = 0,
    var name: String? = null,
    var urlPath: String? = null
) : Serializable
