/*
 * Holds the list of sort and filter options for a category, and binds each item view to
 * CategoryFilterItemBinding as its holder is created. setDatas replaces the list, and
 * setOnItemClickListener stores a listener in mOnItemClickListener.
 */
package com.heytap.store.product.views.adapters

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.product.R
import com.heytap.store.product.databinding.CategoryFilterItemBinding
import com.heytap.store.product.http.response.category.CategoryFilterOptionResponse
import com.heytap.store.product.listener.OnItemClickListener

class CategorySortFilterAdapter :
    BaseQuickAdapter<CategoryFilterOptionResponse, BaseViewHolder>(R.layout.category_filter_item) {

    private var mOnItemClickListener: OnItemClickListener? = null
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding once per holder here lets convert fetch the same binding with getBinding instead
        // of binding again.
        DataBindingUtil.bind<CategoryFilterItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CategoryFilterOptionResponse) {
        // getBinding returns the binding made in onItemViewHolderCreated, or null if none was
        // made.
        val dataBinding: CategoryFilterItemBinding? =
            DataBindingUtil.getBinding(holder.itemView)
    }

    fun setDatas(datas: java.util.ArrayList<CategoryFilterOptionResponse>) {
        setList(datas)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        // Passing null clears the stored listener.
        this.mOnItemClickListener = mOnItemClickListener
    }


}
