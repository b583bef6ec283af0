package com.heytap.store.order.views.widgets

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.heytap.store.order.databinding.OrderExhibitionItemBinding

/**
 * One cell of the review photo strip (ImageAdapter): view type 0 is the "add a photo" cell, type 1
 * a chosen photo with its delete button. Clicks report (position, action): 0 add, 1 delete, 2 view.
 */
internal class ImageViewHolder(private val viewType: Int, itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = DataBindingUtil.bind<OrderExhibitionItemBinding>(itemView)

    init {
        binding?.run {
            picDeleteBt.visibility = if (viewType == 0) View.GONE else View.VISIBLE
            picShowTv.visibility = if (viewType == 0) View.VISIBLE else View.GONE
            if (viewType == 0) picShowTv.text = "+"
        }
    }

    fun setContent(uri: String) {
        binding?.picShowIv?.let { Glide.with(it).load(uri).into(it) }
    }

    fun setOnClickListener(listener: (position: Int, action: Int) -> Unit) {
        // A cell the adapter has already changed (a second tap before the strip is laid out again) has no position.
        itemView.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener(bindingAdapterPosition, if (viewType == 0) 0 else 2) }
        binding?.picDeleteBt?.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener(bindingAdapterPosition, 1) }
    }
}
