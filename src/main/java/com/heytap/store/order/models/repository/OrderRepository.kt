/*
 * Implements the order queries by building a request body with HttpParameterHelper and calling
 * OrderService through RetrofitManager.create2, with each Observable subscribed on the IO
 * scheduler. The reviewed and unreviewed lists share one private request that differs only in its
 * type field.
 */
package com.heytap.store.order.models.repository

import app.network.RetrofitManager
import com.heytap.store.businessbase.bean.BaseResponse
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.order.models.api.OrderService
import com.heytap.store.order.models.bean.OrderItem
import com.heytap.store.order.models.bean.OrderResponseInfo
import io.reactivex.Observable
import schedulers.IoScheduler
import kotlin.Pair

class OrderRepository : IOrderQuery {

    /**
     * Type 1 asks for reviewed orders and 0 for unreviewed; the page is sent unchanged, so
     * getUnReviewedOrders(2) sends type 0 and currentPage 2.
     */
    private fun getOrders(type: Int, currentPage: Int): Observable<BaseResponse<OrderResponseInfo>> {
        val params = HttpParameterHelper.buildRequestBody(Pair("type", type), Pair("currentPage", currentPage))
        return RetrofitManager.create2(OrderService::class.java)
            .getOrders(params)
            .subscribeOn(IoScheduler.io())
    }

    override fun getOrderByOrderNo(vararg orderNos: String): Observable<BaseResponse<Map<String, List<OrderItem>>>> {
        // The vararg array becomes a list so orderNos goes out as a list; a call with no numbers
        // sends an empty list.
        val params = HttpParameterHelper.buildRequestBody(Pair("orderNos", orderNos.toList()))
        return RetrofitManager.create2(OrderService::class.java)
            .getOrderByOrderNo(params).subscribeOn(IoScheduler.io())
    }

    override fun getReviewedOrders(pageNum: Int): Observable<BaseResponse<OrderResponseInfo>> {
        return getOrders(1, pageNum)
    }

    override fun getUnReviewedOrders(pageNum: Int): Observable<BaseResponse<OrderResponseInfo>> {
        return getOrders(0, pageNum)
    }

}
