/*
 * Binds already-reviewed order items, one row each, and forwards image-list taps from any row to
 * onImgListClickListener.
 */
package com.heytap.store.order.views.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.heytap.store.order.R
import com.heytap.store.order.models.bean.OrderItem
import com.heytap.store.order.views.adapters.viewholders.ReviewedViewHolder
import markers.ReviewAdapterMarker

class ReviewedAdapter : BaseQuickAdapter<OrderItem, ReviewedViewHolder>(R.layout.order_reviewed_item), ReviewAdapterMarker {
    var onImgListClickListener: ((List<String>, Int) -> Unit)? = null

    override fun convert(holder: ReviewedViewHolder, item: OrderItem) {
        holder.setContent(item)
        // Passed again on every bind, so a changed listener reaches each row at its next bind.
        holder.setOnImgListClickListener(onImgListClickListener)
    }
}
