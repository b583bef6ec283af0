/*
 * Defines the Order bean with helpers that parse item attachments, flatten orders into their items
 * and build a coloured review status label.
 */
package com.heytap.store.order.models.bean

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.google.gson.Gson
import com.heytap.store.order.R
import com.heytap.store.platform.tools.ResourceHelper

data class Order(
    var orderNo: String? = null,
    var userName: String? = null,
    var orderUrl: String? = null,
    var orderItems: List<OrderItem>? = null
)

const val IS_ANONYMOUS = 1

const val NOT_ANONYMOUS = 0

/**
 * 获取商品的详细信息
 */
fun List<OrderItem>.convertString2ProductDetail() {
    forEach {
        // A malformed attachment is caught and stored as null, so one bad item doesn't stop the
        // others from being parsed.
        val attachment = try {
            Gson().fromJson(it.attachment, OrderItemAttachment::class.java)
        } catch (e: Exception) {
            null
        }
        it.orderItemAttachment = attachment
    }
}

/**
 * 获取全部order的orderitems
 */
@Suppress("ReturnCount")
fun List<Order>?.getAllOrderItems(): List<OrderItem> {
    val itemsList = ArrayList<OrderItem>()
    // A null list or an order with null items adds nothing, so an empty list is returned rather
    // than null.
    this?.forEach { order ->
        itemsList.addAll(order.orderItems ?: emptyList())
    }
    return itemsList
}

/**
 * 根据状态码返回对应的状态信息文本
 */
internal fun getPublishState(status: Int?): SpannableString {
    var stateLabel: String
    var stateLabelColor: Int = ResourceHelper.getColor(R.color.base_in_oppo_theme_color)
    // Example: 1 gives Published in the theme colour, 0 or 5 give Unpublished in the unpublished
    // colour, and null or any other code gives Processing.
    when {
        status == 1 -> {
            stateLabel = "Published"
        }
        status == 0 || status == 5 -> {
            stateLabelColor = ResourceHelper.getColor(R.color.order_unpublished_text_color)
            stateLabel = "Unpublished"
        }
        else -> {
            stateLabel = "Processing"
        }
    }
    val ss = SpannableString(stateLabel)
    val colo = ForegroundColorSpan(stateLabelColor)
    ss.setSpan(colo, 0, stateLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return ss
}
