package com.heytap.store.order.views.adapters.viewholders

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter
import com.heytap.store.order.databinding.OrderGoodItemBinding
import com.heytap.store.order.databinding.OrderUnReviewItemBinding
import com.heytap.store.order.models.bean.Order
import com.heytap.store.order.models.bean.convertString2ProductDetail
import com.heytap.store.order.views.activities.ReviewEditActivity
import com.heytap.store.order.views.activities.ReviewsActivity

/**
 * One order still to review: its number, its products, and the button that opens the review
 * editor (ReviewEditActivity) for it.
 */
class UnReviewedViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val binding = DataBindingUtil.bind<OrderUnReviewItemBinding>(itemView)

    fun setContent(order: Order) {
        val items = order.orderItems ?: emptyList()
        items.convertString2ProductDetail()
        binding?.run {
            orderNoTv.text = order.orderNo
            orderGoodsList.removeAllViews()
            items.forEach { item ->
                val good = OrderGoodItemBinding.inflate(LayoutInflater.from(itemView.context), orderGoodsList, true)
                ImageBindingAdapter.bindSquareUrl(good.orderGoodIv, item.orderItemAttachment?.image ?: "")
                good.orderGoodTitle.text = item.orderItemAttachment?.name ?: item.skuName
                good.orderGoodPrice.text = item.price
                good.orderGoodCount.text = "x${item.skuCount ?: 1}"
            }
            orderReviewBt.setOnClickListener {
                val context = itemView.context
                val intent = Intent(context, ReviewEditActivity::class.java).putExtra("orderNo", order.orderNo)
                (context as? ReviewsActivity)?.startActivityForResult(intent, ReviewsActivity.REQUEST_REVIEW)
                    ?: context.startActivity(intent)
            }
        }
    }
}
