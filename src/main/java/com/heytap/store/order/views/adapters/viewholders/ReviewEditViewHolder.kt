/*
 * Holds the input controls for one order item's review and turns them into a Review on request.
 * setContent must run first, because getReview reads the stored item and returns null until it has
 * one. The rating bar keeps RATING_POINT_TEXT's label in step with the star count and is reset to
 * five stars on each bind. Description taps and photo-check requests are forwarded to callbacks
 * that the adapter sets after construction.
 */
package com.heytap.store.order.views.adapters.viewholders

import android.view.View

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter
import com.heytap.store.businessbase.bean.appService
import com.heytap.store.order.databinding.OrderReviewEditItemBinding
import com.heytap.store.order.interfaces.IReviewUploadObserver
import com.heytap.store.order.models.bean.OrderItem
import com.heytap.store.order.models.bean.Review

class ReviewEditViewHolder(itemView: View) : BaseViewHolder(itemView), IReviewUploadObserver {
    /**
     * Null if the row layout has no data binding, and every binding use below then does nothing.
     */
    private val binding = DataBindingUtil.bind<OrderReviewEditItemBinding>(itemView)

    private var orderItem: OrderItem? = null

    var onDescriptionClickListener: ((View) -> Unit)? = null

    var checkPhotosOperation: ((List<String>, Int) -> Unit)? = null

    init {
        binding?.apply {
            identityType.text = appService?.getLocalString()?.public
            identityTip.text = appService?.getLocalString()?.identityTip
            orderProductRatingPoint.setOnRatingBarChangeListener { _, star, _ ->
                val realStar = star.toInt()
                updateRatingText(realStar)
                // keep at least one star selected
                if (star < 1) {
                    orderProductRatingPoint.rating = 1.0f
                }
            }
            orderReviewIdentityExplainBt.setOnClickListener { anchor -> onDescriptionClickListener?.let { it(anchor) } }
        }
    }

    private fun updateRatingText(position: Int) {
        // Any index outside the list, for example 6, leaves the current label unchanged.
        if (position in 0 until RATING_POINT_TEXT.size) {
            binding?.orderProductRatingPointDesc?.text = RATING_POINT_TEXT[position]
        }
    }

    /**
     * A callback request for this row's review, which returns null if setContent has not yet
     * stored an item.
     */
    override fun getReview(): Review? {
        return orderItem?.run {
            // Missing order number, SKU or item id become empty strings, while productCode may
            // stay null.
            val review = Review(
                orderNo = orderNo ?: "",
                skuCode = skuCode ?: "",
                itemId = itemId ?: "",
                productCode = orderItemAttachment?.productCode,
                content = binding?.orderProductReviewContent?.getText().toString(),
                images = binding?.orderProductReviewPics?.getSelectedPics(),
                anonymous = if (binding?.orderReviewIdentityCheckBox?.isChecked == true) 0 else 1
            )
            // The fractional rating is truncated, so 3.5 stars is sent as 3, and the value falls
            // back to 5 only when there is no binding.
            review.setStar(binding?.orderProductRatingPoint?.rating?.toInt() ?: 5)
            review
        }
    }

    fun setContent(item: OrderItem) {
        this.orderItem = item
        binding?.run {
            identityType.text = appService?.getLocalString()?.public
            identityTip.text = appService?.getLocalString()?.identityTip
            // Reset on every bind so that a recycled row doesn't keep the previous item's stars,
            // and index 5 shows the excellent label.
            orderProductRatingPoint.rating = 5.0f
            updateRatingText(orderProductRatingPoint.rating.toInt())
            item.orderItemAttachment?.let { attachment ->
                ImageBindingAdapter.bindSquareUrl(orderProductImg, attachment.image ?: "")
                orderProductTitle.text = attachment.name
                // Reads the callback at bind time, and is skipped when the item has no attachment.
                orderProductReviewPics.setCheckPhotosOperation(checkPhotosOperation)
            }
        }
    }

    companion object {
        /**
         * Built once on first use, so later changes to the app service's strings are not picked
         * up. The index equals the star count, and entry 0 fills the slot for zero stars.
         */
        val RATING_POINT_TEXT by lazy {
            arrayListOf(
                "",
                appService?.getLocalString()?.unsatisfactory ?: "",
                appService?.getLocalString()?.mediocre ?: "",
                appService?.getLocalString()?.good ?: "",
                appService?.getLocalString()?.great ?: "",
                appService?.getLocalString()?.excellent ?: "",
            )
        }
    }
}
