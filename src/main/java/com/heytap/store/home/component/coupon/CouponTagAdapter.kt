/*
 * Shows each string in a list as a coupon tag in the coupon_tag_item layout. A data binding is
 * attached once when each view holder is created, and convert looks it up again to set the text.
 */
package com.heytap.store.home.component.coupon

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.home.R
import home.databinding.BaseTextBinding

/** 优惠券标签适配器 */
class CouponTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.coupon_tag_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // getBinding only finds the binding attached in onItemViewHolderCreated; if there is none,
        // the safe calls leave the text unchanged.
        val binding = DataBindingUtil.getBinding<BaseTextBinding>(holder.itemView)
        binding?.textView?.text = item
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here, once per holder, keeps the binding work out of each convert call on
        // recycled views.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
