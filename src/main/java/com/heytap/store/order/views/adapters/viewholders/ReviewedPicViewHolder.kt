/*
 * Loads one review picture URL into the row's image view.
 */
package com.heytap.store.order.views.adapters.viewholders

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter

class ReviewedPicViewHolder(itemView: View) : BaseViewHolder(itemView) {
    /**
     * Null unless the row's root view is itself an ImageView.
     */
    private val reviewPicIv = itemView as? ImageView

    fun setContent(picUrl: String) {
        // Uses the same square-image binding as the edit row's product picture.
        ImageBindingAdapter.bindSquareUrl(reviewPicIv, picUrl)
    }
}
