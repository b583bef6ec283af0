/*
 * Declares the order queries: paged lists of reviewed and unreviewed orders, and a lookup by one
 * or more order numbers that returns item lists keyed by string, each as an Rx Observable.
 */
package com.heytap.store.order.models.repository

import com.heytap.store.businessbase.bean.BaseResponse
import com.heytap.store.order.models.bean.OrderItem
import com.heytap.store.order.models.bean.OrderResponseInfo
import io.reactivex.Observable

interface IOrderQuery {
    /**
     * 查询已点评订单
     */
    fun getReviewedOrders(pageNum: Int): Observable<BaseResponse<OrderResponseInfo>>

    /**
     * 查询未点评订单
     */
    fun getUnReviewedOrders(pageNum: Int): Observable<BaseResponse<OrderResponseInfo>>


    fun getOrderByOrderNo(vararg orderNos: String): Observable<BaseResponse<Map<String, List<OrderItem>>>>
}
