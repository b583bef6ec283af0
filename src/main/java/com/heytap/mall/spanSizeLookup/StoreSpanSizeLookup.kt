/*
 * Sets grid span widths for the store list: product rows and product-compare rows take one span
 * each, and every other row takes two.
 */
package com.heytap.mall.spanSizeLookup

import androidx.recyclerview.widget.GridLayoutManager
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.viewmodel.store.home.ItemProductCompareVModel
import com.heytap.mall.viewmodel.store.home.ItemProductVModel
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import mvvm.core.view.binding.item.BindingItem

class StoreSpanSizeLookup(private val viewModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // need1 becomes 1 for either product type and 0 otherwise; the when below maps 1 to one
        // span and anything else to two.
        var need1 = 0
        need1 = if (viewModel.getItems()[position] is ItemProductVModel
            || viewModel.getItems()[position] is ItemProductCompareVModel
        ) {
            1
        } else {
            0
        }
        return when (need1) {
            1 -> 1
            else -> 2
        }
    }
}
