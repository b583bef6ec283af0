/*
 * Supplies a blank vertical divider row for a data-binding list: the constructor values are
 * wrapped in observables that the item_vertical_space layout reads, and attaching the view needs
 * no extra work.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemVerticalSpaceBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * Function: 垂直空间间隔
 * @param color 间隔颜色
 * @param heightRes 间隔高度
 */
class ItemVerticalSpaceVModel(
        @ColorInt color: Int = 0,
        @DimenRes heightRes: Int = R.dimen.smal_line_space
) : BaseViewModel<BindingItem<ItemVerticalSpaceBinding>>() {

    private val layoutRes by lazy { R.layout.item_vertical_space }

    val color: ObservableField<Int> = ObservableField(color)
    /**
     * Holds the dimen resource id itself, not a pixel size, so whatever reads it must resolve the
     * dimension.
     */
    val height: ObservableInt = ObservableInt(heightRes)

    override val layoutId: Int get() = layoutRes

    override fun onViewAttached(view: View) {

    }
}
