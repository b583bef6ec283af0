/*
 * Binds each colour-picker entity to its row's generated binding. The base adapter inflates the
 * layout and creates the data-binding holder.
 */
package com.heytap.store.product.views.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.heytap.store.product.R
import com.heytap.store.product.databinding.ItemProductListColorPickerBinding
import com.heytap.store.product.entity.ProductColorPickerEntity

class ProductColorPickerAdapter :
    BaseQuickAdapter<ProductColorPickerEntity, BaseDataBindingHolder<ItemProductListColorPickerBinding>>(
        R.layout.item_product_list_color_picker
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemProductListColorPickerBinding>,
        item: ProductColorPickerEntity
    ) {
        // Rows whose holder has no binding are skipped. Flushing the pending bindings makes the
        // row show the entity at once.
        holder.dataBinding?.let {
            it.entity = item
            it.executePendingBindings()
        }
    }
}
