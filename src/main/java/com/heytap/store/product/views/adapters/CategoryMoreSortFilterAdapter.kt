/*
 * Shows sort options where only one option stays checked at a time. Each bound row is wrapped in
 * an ItemFilterSortVModel. When that model reports a choice, updateListView unchecks every other
 * option and selectCallback gets the chosen one. removeFilter rebuilds the list from the last list
 * given to setDatas, and only the option with code "RECOMMENDED" stays checked.
 */
package com.heytap.store.product.views.adapters

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.product.R
import com.heytap.store.product.databinding.CategorySortFilterItemBinding
import com.heytap.store.product.http.response.category.CategoryFilterOptionResponse
import com.heytap.store.product.listener.OnItemClickListener
import com.heytap.store.product.viewmodels.category.ItemFilterSortVModel

class CategoryMoreSortFilterAdapter :
    BaseQuickAdapter<CategoryFilterOptionResponse, BaseViewHolder>(R.layout.category_sort_filter_item) {
    private var mOnItemClickListener: OnItemClickListener? = null
    var selectCallback: ((CategoryFilterOptionResponse) -> Unit)? = null
    /**
     * Holds the list from the last setDatas call; removeFilter resets from it.
     */
    private var initList: ArrayList<CategoryFilterOptionResponse>? = ArrayList()

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    // 重置排序
    fun removeFilter(){
        val list = ArrayList<CategoryFilterOptionResponse>()
        // Changes the same option objects in place. If initList is null, the list is set to empty.
        this.initList?.forEach {
            it.isChecked = false
            if (it.optCode == "RECOMMENDED") {
                it.isChecked = true
            }
            list.add(it)
        }
        setDatas(list)
    }

    fun setDatas(list: ArrayList<CategoryFilterOptionResponse>?) {
        this.initList = list
        setList(list)
    }

    /**
     * Leaves the chosen option's checked state as it is. Each other option is unchecked and passed
     * to setData, so every other row is rebound, even one that was already unchecked.
     */
    fun updateListView(filterOptionResponse: CategoryFilterOptionResponse) {
        data.forEachIndexed { index, it ->
            if (it.optCode != filterOptionResponse.optCode) {
                it.isChecked = false
                setData(index, it)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CategoryFilterOptionResponse) {
        val binding = DataBindingUtil.getBinding<CategorySortFilterItemBinding>(holder.itemView)
        // Each bind makes a new view model, and its callback runs the single-choice update before
        // notifying the listener.
        val result = ItemFilterSortVModel(item)
        result.callback = {
            updateListView(it)
            selectCallback?.invoke(it)
        }
        binding?.data = result
        binding?.executePendingBindings()
    }
}
