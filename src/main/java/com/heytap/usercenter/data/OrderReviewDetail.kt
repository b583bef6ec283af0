/*
 * Describes one order review, with nested replies of the same type, and derives a star level and a
 * styled status label from its raw fields.
 */
package com.heytap.usercenter.data

import android.text.SpannableString

data class OrderReviewDetail(
    var orderNo: String? = null,
    var skuCode: String? = null,
    var itemId: String? = null,
    var anonymousType: Int? = NOT_ANONYMOUS,
    var productCode: String? = null,
    var title: String? = null,
    var content: String? = null,
    var images: List<String>? = null,
    var star: Int? = null,
    var replys: List<OrderReviewDetail>? = null,
    var user: ReviewUserDetail? = null,
    var commentStatus: Int? = null
) {
    /**
     * Integer division by 100 truncates, so a null star or any value from 0 to 99 gives 0, and 450
     * gives 4.
     */
    val starLevel: Int get() = ((star ?: 0) / 100)

    /**
     * Passes commentStatus to getPublishState as is, even when it is null.
     */
    fun getReviewState(): SpannableString {
        return getPublishState(commentStatus)
    }
}
