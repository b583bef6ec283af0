/*
 * Binds each unreviewed Order to its row by handing the whole order to the view holder.
 */
package com.heytap.store.order.views.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.heytap.store.order.R
import com.heytap.store.order.models.bean.Order
import com.heytap.store.order.views.adapters.viewholders.UnReviewedViewHolder
import markers.ReviewAdapterMarker

class UnReviewedAdapter : BaseQuickAdapter<Order, UnReviewedViewHolder>(R.layout.order_un_review_item), ReviewAdapterMarker {
    override fun convert(holder: UnReviewedViewHolder, item: Order) {
        holder.setContent(item)
    }
}
