/*
 * Backs one color swatch in a product picker. It exposes the given color URL and a fixed drawable
 * resource to its layout, holds no other state, and does nothing when its view attaches.
 */
package com.heytap.mall.viewmodel.store.home

import android.view.View
import mvvm.core.view.binding.item.BindingItem
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemProductColorPickerBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemProductColorPickerVModel(
    private val colorUrl: String
) : BaseViewModel<BindingItem<ItemProductColorPickerBinding>>() {
    private val layoutIdLazy = lazy { R.layout.item_product_color_picker }

    fun getColorDrawable() = getDrawable(2131232840)
    fun getColorUrl() = colorUrl
    override val layoutId: Int get() {
        return layoutIdLazy.value
    }

    override fun onViewAttached(view: View) {
    }
}
