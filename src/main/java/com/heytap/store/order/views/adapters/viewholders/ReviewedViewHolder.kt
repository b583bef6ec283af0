package com.heytap.store.order.views.adapters.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter
import com.heytap.store.order.databinding.OrderReviewedItemBinding
import com.heytap.store.order.models.bean.OrderItem
import com.heytap.store.order.models.bean.OrderItemAttachment
import com.google.gson.Gson

/**
 * One reviewed product of "My reviews": the product, the stars, the review text and photos, its
 * publish state, and the official reply when there is one.
 */
class ReviewedViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val binding = DataBindingUtil.bind<OrderReviewedItemBinding>(itemView)
    private val picAdapter = ReviewedPicAdapter()
    private var onImgListClickListener: ((List<String>, Int) -> Unit)? = null

    init {
        binding?.orderReviewPicRv?.let {
            it.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = picAdapter
        }
        picAdapter.onImgItemClickListener = { position ->
            onImgListClickListener?.invoke(picAdapter.data, position)
        }
    }

    fun setContent(item: OrderItem) {
        val attachment = item.orderItemAttachment ?: try {
            Gson().fromJson(item.attachment, OrderItemAttachment::class.java)
        } catch (e: Exception) {
            null
        }
        val review = item.review
        binding?.run {
            ImageBindingAdapter.bindSquareUrl(orderProductImg, attachment?.image ?: "")
            orderProductTitle.text = attachment?.name ?: item.skuName
            orderRatingScore.rating = (review?.getStar_2() ?: 0).toFloat()
            orderReviewContent.setText(review?.content ?: "")
            orderReviewStatus.text = review?.getReviewState()
            orderReviewUserName.text = review?.user?.userName
            ImageBindingAdapter.bindSquareUrl(orderReviewUserImg, review?.user?.avatar ?: "")
            val images = review?.images ?: emptyList()
            orderReviewPicRv.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
            picAdapter.setList(images)
            val reply = review?.replys?.firstOrNull()
            orderOfficialReplyArea.visibility = if (reply == null) View.GONE else View.VISIBLE
            orderOfficialName.text = reply?.user?.userName
            orderOfficialReply.text = reply?.content
        }
    }

    fun setOnImgListClickListener(listener: ((List<String>, Int) -> Unit)?) {
        onImgListClickListener = listener
    }
}
