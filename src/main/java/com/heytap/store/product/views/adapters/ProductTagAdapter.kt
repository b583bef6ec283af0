/*
 * Binds each product tag to its row through data binding. The base adapter inflates the layout and
 * creates the holder.
 */
package com.heytap.store.product.views.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.heytap.store.product.R
import com.heytap.store.product.databinding.ItemProductListTagBinding
import com.heytap.store.product.entity.ProductTag

class ProductTagAdapter :
    BaseQuickAdapter<ProductTag, BaseDataBindingHolder<ItemProductListTagBinding>>(R.layout.item_product_list_tag) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemProductListTagBinding>,
        item: ProductTag
    ) {
        // A holder without a binding is left unchanged. Otherwise the tag is pushed in and applied
        // at once.
        holder.dataBinding?.let {
            it.data = item
            it.executePendingBindings()
        }
    }

}
