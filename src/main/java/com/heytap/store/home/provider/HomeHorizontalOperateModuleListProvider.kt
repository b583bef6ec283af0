/*
 * Binds a row of operation banners by filling a nested grid with the list of product-module view
 * models carried in the payload. Each bind builds a new grid layout manager whose column count
 * depends on the list size. The adapter is created once and kept for the recycled view. The
 * adapter's data is replaced on every bind.
 */
package com.heytap.store.home.provider

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import com.heytap.store.home.R
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.view.adapter.HorizontalOperateAdapter
import com.heytap.store.home.viewmodels.ProductModuleViewModel as HomeHorizontalOperateVModule
import com.heytap.store.home.viewmodels.ModuleState
import home.databinding.AbstractRecyclerBinding

class HomeHorizontalOperateModuleListProvider : AsyncBaseItemProvider<ModuleState>() {

    override val itemViewType = ModuleType.BANNER_OPERATION_LIST_MODULE.ordinal

    override val layoutId = R.layout.home_item_horizontal_operate_list
    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ModuleState) {
        val modules = item.payload as ArrayList<HomeHorizontalOperateVModule>
        val listBinding = binding as? AbstractRecyclerBinding
        val recyclerView = listBinding?.recyclerView
        recyclerView?.isHorizontalScrollBarEnabled = false
        recyclerView?.apply {
            // The grid has two columns when more than one module is present, otherwise one. For
            // example, three modules give two columns and one module gives one.
            val spanSize = if (modules.size > 1) 2 else 1
            // The layout manager is rebuilt on every bind so the column count follows the current
            // list. Scrolling is turned off in both directions.
            layoutManager = object : GridWrapperLayoutManager(context, spanSize) {
                override fun canScrollHorizontally(): Boolean = false
                override fun canScrollVertically(): Boolean = false
            }.apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // An existing adapter is kept, so a recycled view reuses it and only gets new data
            // below.
            if (adapter == null) {
                adapter = HorizontalOperateAdapter()
            }
        }
        (recyclerView?.adapter as HorizontalOperateAdapter).setDatas(modules)
    }

}
