/*
 * Holds one page of order results with total, reviewed and unreviewed counts; pageSize defaults to
 * 10 when absent.
 */
package com.heytap.store.order.models.bean

data class OrderResponseInfo(
    var orderTotalCount: Int? = null,
    var pageSize: Int? = 10,
    var reviewCount: Int? = null,
    var unReviewCount: Int? = null,
    var orderList: List<Order>? = null,
){

    /**
     * As compile-time constants, these review status values are inlined at each use.
     */
    companion object {
        // 订单已评价
        const val ORDER_REVIEWED_STATUS = 1

        // 订单未评价
        const val ORDER_UN_REVIEWED_STATUS = 0
    }
}
