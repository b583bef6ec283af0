/*
 * Shows one filter group's options as tags. Each bound row wraps its option in an
 * ItemFilterTagVModel, whose callback passes the option on to selectCallback.
 * CategoryMoreFilterAdapter sets this callback to update its filter requests.
 */
package com.heytap.store.product.views.adapters

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.product.R
import com.heytap.store.product.databinding.ItemFilterTagBinding
import com.heytap.store.product.http.response.category.CategoryFilterOptionResponse
import com.heytap.store.product.listener.OnItemClickListener
import com.heytap.store.product.viewmodels.category.ItemFilterTagVModel

class CategoryMoreTagAdapter :
    BaseQuickAdapter<CategoryFilterOptionResponse, BaseViewHolder>(R.layout.item_filter_tag) {
    private var mOnItemClickListener: OnItemClickListener? = null
    var selectCallback: ((CategoryFilterOptionResponse) -> Unit)? = null
    private var mDatas: ArrayList<CategoryFilterOptionResponse>? = ArrayList()

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Creates the binding once per holder so that convert can get it again with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    /**
     * Stores the list and shows it; these are the group's own option objects, so checked states
     * changed through the tags appear in that group.
     */
    fun setDatas(list: ArrayList<CategoryFilterOptionResponse>?) {
        this.mDatas = list
        setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: CategoryFilterOptionResponse) {
        val binding = DataBindingUtil.getBinding<ItemFilterTagBinding>(holder.itemView)
        val result = ItemFilterTagVModel(item)
        // Does not change the option itself; this adapter only forwards it to selectCallback.
        result.callback = {
            selectCallback?.invoke(it)
        }
        binding?.data = result
        binding?.executePendingBindings()
    }
}
