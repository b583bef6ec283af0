/*
 * Gives a surprise product row one grid span and any other row three.
 */
package com.heytap.mall.spanSizeLookup

import androidx.recyclerview.widget.GridLayoutManager
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseProductVModel
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import mvvm.core.view.binding.item.BindingItem

/**
 * 奇趣购
 */
class StoreSurpriseSpanSizeLookup(
    private val viewModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Items are read from the view model on each call, so a non-product row gets three spans,
        // the width of three surprise product rows together.
        val itemVModel = viewModel.getItems()[position]
        return when (itemVModel) {
            is ItemStoreSurpriseProductVModel -> 1
            else -> 3
        }
    }
}
