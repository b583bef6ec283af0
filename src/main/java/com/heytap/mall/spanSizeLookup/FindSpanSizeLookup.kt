/*
 * Sets grid span widths for the list: a product row takes one span, any other row takes two.
 */
package com.heytap.mall.spanSizeLookup

import androidx.recyclerview.widget.GridLayoutManager
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.viewmodel.store.home.ItemProductVModel
import io.galvafen.app.core.viewmodel.common.widget.RecyclerMergeVModel
import mvvm.core.view.binding.item.BindingItem

class FindSpanSizeLookup(private val viewModel: RecyclerMergeVModel<*>) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return try {
            // Reads the view model's current items on every call, so the size follows the list as
            // it changes.
            val itemVModel = viewModel.getItems()[position]
            if (itemVModel is ItemProductVModel) {
                1
            } else {
                2
            }
        } catch (e: IndexOutOfBoundsException) {
            // 位置越界时按单列处理
            1
        }
    }
}
