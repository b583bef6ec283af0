/*
 * Supplies the bottom list item's bindings. The tip text, colour resource and an observable int
 * are passed to the item_bottom layout through getters. Attaching the view does nothing.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.annotation.ColorRes
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BarUtils
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemBottomBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemBottomVModel (private val tip: String, @ColorRes private val colorRes : Int) : BaseViewModel<BindingItem<ItemBottomBinding>>() {
    private val layoutRes = R.layout.item_bottom
    private val textColor = ObservableInt(BarUtils.getStatusBarHeight())

    override fun onViewAttached(view: View) {

    }

    /**
     * Always the item_bottom layout, whatever the constructor arguments.
     */
    override val layoutId: Int get() {
        return layoutRes
    }
    fun getColorRes() : Int{
        return colorRes
    }
    fun getTextColor() : ObservableInt{
        return textColor
    }
    fun getTip() : String{
        return tip
    }
}
