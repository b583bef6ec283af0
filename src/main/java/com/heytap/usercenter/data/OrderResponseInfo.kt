/*
 * Holds one page of orders along with total, reviewed and unreviewed counts.
 */
package com.heytap.usercenter.data

data class OrderResponseInfo(
    var orderTotalCount: Int? = null,
    var pageSize: Int? = 10,
    var reviewCount: Int? = null,
    var unReviewCount: Int? = null,
    var orderList: List<Order>? = null
) {
    /**
     * Review status codes: 0 means unreviewed and 1 means reviewed.
     */
    companion object {
        const val ORDER_UN_REVIEWED_STATUS: Int = 0
        const val ORDER_REVIEWED_STATUS: Int = 1
    }
}
