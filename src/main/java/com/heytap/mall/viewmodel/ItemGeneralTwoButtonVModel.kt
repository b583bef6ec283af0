/*
 * Backs a row of two buttons whose texts, widths and layout spacing are exposed to data binding.
 * The button widths come from dimension resources read when the object is built. The texts start
 * empty, and the top margin, height and bottom margin start at 0. A click on either side goes to
 * the matching callback, and a side whose callback is null ignores the click.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.annotation.Dimension
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemGeneralTwoButtonBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemGeneralTwoButtonVModel : BaseViewModel<BindingItem<ItemGeneralTwoButtonBinding>>() {
    private var leftClickCallback: (() -> Unit)? = null
    private var rightClickCallback: (() -> Unit)? = null
    /**
     * A computed getter that returns the same layout resource on each read.
     */
    override val layoutId: Int
        get() = R.layout.item_general_two_button
    /**
     * The margins are public and can be set by callers. The height is private and can only be read
     * through getHeight.
     */
    @Dimension
    var marginTop = 0
    @Dimension
    private var height = 0
    @Dimension
    var marginBottom = 0
    @Dimension
    private var leftButtonWidth = io.galvafen.resources.ResourceProvider.getDimensionPixelSize(2131165900)
    @Dimension
    private var rightButtonWidth = io.galvafen.resources.ResourceProvider.getDimensionPixelSize(2131166155)
    private var leftText= ""
    private var rightText= ""

    override fun onViewAttached(view: View) {
    }

    fun onLeftClick() {
        leftClickCallback?.invoke()
    }

    fun onRightClick() {
        rightClickCallback?.invoke()
    }

    /**
     * Read-only accessors for the private fields, used by the layout binding. Each read returns
     * the field's current value, so later changes show up the next time the binding reads them.
     */
    val getRightButtonWidth : Int
        get() = rightButtonWidth
    val getLeftButtonWidth : Int
        get() = leftButtonWidth
    val getLeftText : String
        get() = leftText
    val getHeight : Int
        get() = height
    val getRightText : String
        get() = rightText
}
