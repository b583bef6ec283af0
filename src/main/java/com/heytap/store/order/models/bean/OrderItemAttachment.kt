/*
 * Serializable, mutable holder for one order item's attachment fields; every field is nullable,
 * and isInsurance defaults to 0.
 */
package com.heytap.store.order.models.bean

import java.io.Serializable

data class OrderItemAttachment(
    var image: String? = null,
    var productCode: String? = null,
    var isInsurance: Int? = 0,
    var name: String? = null,
    var urlPath: String? = null
): Serializable
