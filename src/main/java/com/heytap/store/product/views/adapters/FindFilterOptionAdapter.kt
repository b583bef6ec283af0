/*
 * Binds filter option rows through data binding and marks at most one of them as selected by id.
 * setCurrentSelectItem only stores the id. Rows show the new choice when they are next bound,
 * because convert works out isSelected again for each item.
 */
package com.heytap.store.product.views.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.heytap.store.product.R
import com.heytap.store.product.databinding.ItemFindFilterOptionProductBinding
import com.heytap.store.product.entity.FilterOptionEntity

class FindFilterOptionAdapter :
   BaseQuickAdapter<FilterOptionEntity, BaseDataBindingHolder<ItemFindFilterOptionProductBinding>>(
      R.layout.item_find_filter_option_product
   ){

    /**
     * Starts at -1, which matches no item unless an item's id is -1.
     */
    private var selectId:Int = -1

    override fun convert(
        holder: BaseDataBindingHolder<ItemFindFilterOptionProductBinding>,
        item: FilterOptionEntity
    ) {
        // Overwrites the entity's own flag on each bind. For example, with selectId 3, only the
        // item with id 3 gets true.
        item.isSelected = selectId == item.id
        val dataBinding = holder?.dataBinding
        dataBinding?.let {
            dataBinding.data = item
            dataBinding?.executePendingBindings()
        }
    }

    fun setCurrentSelectItem(selectId:Int){
        this.selectId = selectId
    }
}
