/*
 * Defines the order model and helpers that flatten orders into their items, parse each item's JSON
 * attachment into OrderItemAttachment, and build a colored publish-state label. Parsing changes
 * the items in place, so convertString2ProductDetail must run before orderItemAttachment is read.
 */
package com.heytap.usercenter.data

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.google.gson.Gson
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.usercenter.R

data class Order(
    var orderNo: String? = null,
    var userName: String? = null,
    var orderUrl: String? = null,
    var orderItems: List<OrderItem>? = null
)

const val IS_ANONYMOUS = 1
const val NOT_ANONYMOUS = 0

fun List<OrderItem>.convertString2ProductDetail() {
    forEach {
        try {
            it.orderItemAttachment = Gson().fromJson(it.attachment, OrderItemAttachment::class.java)
        } catch (e: Exception) {
            // an unparsable attachment leaves the item without details
            it.orderItemAttachment = null
        }
    }
}

fun getAllOrderItems(orderList: List<Order>?): List<OrderItem> {
    val orderItems = ArrayList<OrderItem>()
    orderList?.let { list ->
        list.forEach {
            // A null order list or null item list adds nothing, so the result is never null.
            orderItems.addAll(it.orderItems ?: emptyList())
        }
    }
    return orderItems
}

internal fun getPublishState(status: Int?): SpannableString {
    var color = ResourceHelper.getColor(R.color.base_in_oppo_theme_color)
    // Status 1 keeps the theme color. Status 0 or 5 switches to color_F34141. Null and any other
    // value show Processing in the theme color.
    val text = when (status) {
        1 -> "Published"
        0, 5 -> {
            color = ResourceHelper.getColor(R.color.color_F34141)
            "Unpublished"
        }
        else -> "Processing"
    }
    val spannable = SpannableString(text)
    spannable.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}
