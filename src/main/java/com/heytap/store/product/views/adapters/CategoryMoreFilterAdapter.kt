/*
 * Lists filter groups, and each group shows its options as a grid of tags through its own
 * CategoryMoreTagAdapter. filterRequest collects one ProductFilterRequest for each group that has
 * at least one checked option. convert looks for a request whose options belong to the group; if
 * none exists, it starts a new empty one. Tag clicks add or remove the option in that request, and
 * the option name goes to selectCallback. removeFilter unchecks every option in place, reloads the
 * list and empties filterRequest.
 */
package com.heytap.store.product.views.adapters

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.product.R
import com.heytap.store.product.databinding.CategoryMoreFilterItemBinding
import com.heytap.store.product.http.request.ProductFilterRequest
import com.heytap.store.product.http.response.category.CategoryFilterGroupResponse
import com.heytap.store.product.http.response.category.CategoryFilterOptionResponse
import com.heytap.store.product.listener.OnItemClickListener

class CategoryMoreFilterAdapter :
    BaseQuickAdapter<CategoryFilterGroupResponse, BaseViewHolder>(R.layout.category_more_filter_item) {
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Holds only groups with at least one selection, because an emptied request is removed and not
     * added back.
     */
    var filterRequest = ArrayList<ProductFilterRequest>()
    var list = ArrayList<CategoryFilterGroupResponse>()
    var selectCallback: ((String) -> Unit)? = null
    /**
     * Set to 4 on tablets and 2 otherwise whenever setDatas runs, and used as the column count of
     * each group's option grid.
     */
    var spanCount = 2

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Creates the binding once per holder so that convert can get it again with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    /**
     * Keeps the same group and option objects, unchecks each option, then rebinds through
     * setDatas. filterRequest is cleared last so that no old selection remains.
     */
    fun removeFilter(){
        val list = ArrayList<CategoryFilterGroupResponse>()
        this.list.let {
            it.forEach {
                val filterOptions = ArrayList<CategoryFilterOptionResponse>()
                it.filterOptions?.let { list ->
                    list.forEach {
                        it.isChecked = false
                        filterOptions.add(it)
                    }
                }
                // Refills the group's own option list with the same, now unchecked, items.
                it.filterOptions?.clear()
                it.filterOptions?.addAll(filterOptions)
                list.add(it)
            }
        }
        setDatas(list)
        filterRequest.clear()
    }

    fun setDatas(list: ArrayList<CategoryFilterGroupResponse>?) {
        this.spanCount = if (SplitUtils.isPad()) 4 else 2
        // A null list keeps the previous this.list, which removeFilter later reads, but it is
        // still passed to setList.
        list?.let {
            this.list = it
        }
        setList(list)
    }

    /**
     * Builds a new tag adapter and layout manager on every bind of a group row.
     */
    override fun convert(holder: BaseViewHolder, item: CategoryFilterGroupResponse) {
        val binding = DataBindingUtil.getBinding<CategoryMoreFilterItemBinding>(holder.itemView)
        // The group's pending request model is reused on rebind, so selections made before a
        // rebind are carried into it.
        val model = filterRequest.firstOrNull { request ->
            request.options.any { item.filterOptions?.contains(it) == true }
        } ?: ProductFilterRequest(
            item.groupType.orEmpty(),
            filterOptions = arrayListOf(), item.groupName, options = arrayListOf()
        )
        val tagAdapter = CategoryMoreTagAdapter()
        tagAdapter.setDatas(item.filterOptions)
        // Removing the request first and adding it back only while it has options keeps one entry
        // per group. For example, checking A gives options [A] and the request is added;
        // unchecking A leaves [] and the request stays out.
        tagAdapter.selectCallback = {
            filterRequest.remove(model)
            if (it.isChecked) {
                // Keeps the option codes in filterOptions and the option objects in options in
                // step with each other.
                model.filterOptions.add(it.optCode)
                model.options.add(it)
            } else {
                model.filterOptions.remove(it.optCode)
                model.options.remove(it)
            }
            if (model.options.size > 0){
                filterRequest.add(model)
            }
            selectCallback?.invoke(it.optName)
        }
        val manager = GridWrapperLayoutManager(
            context,
            spanCount,//显示的列数
            GridLayoutManager.VERTICAL, false
        )
        binding?.includeOption?.layoutManager = manager
        binding?.includeOption?.adapter = tagAdapter
        binding?.title?.text = item.groupName
        binding?.executePendingBindings()
    }
}
