/*
 * Describes a blank spacer item in a bound list. It carries a width dimension resource and a color
 * resource for the layout to read, and does no setup when its view attaches.
 */
package com.heytap.mall.viewmodel.support.homepage

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemDeviceBlankBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemDeviceBlankViewModel(
    @DimenRes val widthRes: Int,
    @ColorRes val colorRes: Int
) : BaseViewModel<BindingItem<ItemDeviceBlankBinding>>() {

    override val layoutId: Int get() {
        return R.layout.item_device_blank
    }

    override fun onViewAttached(view: View) {

    }
}
