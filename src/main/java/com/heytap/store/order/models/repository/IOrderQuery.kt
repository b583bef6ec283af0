package com.heytap.store.order.models.repository

import com.heytap.store.businessbase.bean.BaseResponse
import com.heytap.store.order.models.bean.OrderItem
import com.heytap.store.order.models.bean.OrderResponseInfo
import io.reactivex.q_2

interface IOrderQuery {
    /**
     * 查询已点评订单
     */
    fun getReviewedOrders(pageNum: Int): q_2<BaseResponse<OrderResponseInfo>>

    /**
     * 查询未点评订单
     */
    fun getUnReviewedOrders(pageNum: Int): q_2<BaseResponse<OrderResponseInfo>>


    /**
     * Order numbers are sent together as one "orderNos" list; the result map is keyed by string,
     * each key holding that key's order items.
     */
    fun getOrderByOrderNo(vararg orderNos: String): q_2<BaseResponse<Map<String, MutableList<OrderItem>>>>
}
