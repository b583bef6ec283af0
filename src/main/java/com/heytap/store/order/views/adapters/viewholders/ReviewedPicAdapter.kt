/*
 * Shows one image per URL of an existing review and reports each tap as the tapped image's
 * position.
 */
package com.heytap.store.order.views.adapters.viewholders

import com.chad.library.adapter.base.BaseQuickAdapter
import com.heytap.store.order.R

class ReviewedPicAdapter : BaseQuickAdapter<String, ReviewedPicViewHolder>(R.layout.order_reviewed_pic_item) {
    var onImgItemClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ReviewedPicViewHolder, item: String) {
        holder.setContent(item)
        // Position is read at click time, so it matches the current layout even after items move.
        holder.itemView.setOnClickListener { onImgItemClickListener?.invoke(holder.layoutPosition) }
    }
}
