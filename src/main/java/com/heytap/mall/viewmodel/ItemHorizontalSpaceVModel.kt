/*
 * Spacer item bound to item_horizontal_space; it exposes a size and a height for the layout and
 * does nothing when attached.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemHorizontalSpaceBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemHorizontalSpaceVModel : BaseViewModel<BindingItem<ItemHorizontalSpaceBinding>>() {

    var spaceSize = ObservableField<Int>(0)
        private set

    /**
     * Holds a dimension resource id, not a pixel value, so the binding must resolve it.
     */
    var spaceHeight = ObservableInt(R.dimen.size_2)
        private set

    override val layoutId: Int get() = R.layout.item_horizontal_space

    override fun onViewAttached(view: View) {

    }
}
