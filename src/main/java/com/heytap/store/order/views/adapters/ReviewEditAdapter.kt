/*
 * Shows one editable review row per order item and hands each new row the shared callbacks when
 * the row is created. Each row is registered as an observer with the host context, when that
 * context implements IReviewUploadObservable. Tapping a row's identity-explain button routes
 * through descriptionClickListener to a single popup shared by the whole list.
 */
package com.heytap.store.order.views.adapters

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.heytap.store.order.R
import com.heytap.store.order.interfaces.IReviewUploadObservable
import com.heytap.store.order.models.bean.OrderItem
import com.heytap.store.order.views.adapters.viewholders.ReviewEditViewHolder
import com.heytap.store.order.views.widgets.DescriptionPopup

class ReviewEditAdapter : BaseQuickAdapter<OrderItem, ReviewEditViewHolder>(R.layout.order_review_edit_item) {
    /**
     * Null when the hosting context doesn't implement the interface, in which case rows are never
     * registered.
     */
    private val reviewUploadObservable by lazy { context as? IReviewUploadObservable }

    /**
     * Built on the first explain tap and anchored to the list, so the adapter must be attached to
     * its RecyclerView by then.
     */
    private val descriptionPopup: DescriptionPopup by lazy { DescriptionPopup(recyclerView) }

    var checkPhotosOperation: ((List<String>, Int) -> Unit)? = null

    private val descriptionClickListener = { anchor: View -> showDescriptionPopup(anchor) }

    override fun convert(holder: ReviewEditViewHolder, item: OrderItem) {
        holder.setContent(item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ReviewEditViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            onDescriptionClickListener = descriptionClickListener
            reviewUploadObservable?.addObserver(this)
            // Copied once at creation, so assigning checkPhotosOperation later leaves existing
            // rows with the old value.
            checkPhotosOperation = this@ReviewEditAdapter.checkPhotosOperation
        }
    }

    private fun showDescriptionPopup(anchor: View) {
        descriptionPopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
    }
}
