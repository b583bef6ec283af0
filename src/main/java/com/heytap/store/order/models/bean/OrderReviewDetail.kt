/*
 * Holds one review of an order item, whose replies nest as the same type, and turns the raw star
 * score into a display star count.
 */
package com.heytap.store.order.models.bean

import android.text.SpannableString

data class OrderReviewDetail(
    var orderNo: String? = null,
    var skuCode: String? = null,
    var itemId: String? = null,
    var anonymousType: Int? = 0,
    var productCode: String? = null,
    var title: String? = null,
    var content: String? = null,
    var images: List<String>? = null,
    var star: Int? = null,
    var replys: List<OrderReviewDetail>? = null,
    var user: ReviewUserDetail? = null,
    var commentStatus: Int? = null,
) {
    /**
     * 获取星级，后台返回的分数除以100进行转换
     */
    fun getStar_2(): Int {
        val star1 = star ?: 0
        // Integer division truncates: a raw 450 gives 4, and a null star gives 0.
        return star1 / 100
    }

    fun getReviewState(): SpannableString = getPublishState(commentStatus)
}
