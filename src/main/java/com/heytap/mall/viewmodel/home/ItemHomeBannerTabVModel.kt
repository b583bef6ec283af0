/*
 * Holds the bound state of one banner tab: a selected flag and an indicator width. The tab starts
 * unselected with a 4dp width, and attaching a view does nothing.
 */
package com.heytap.mall.viewmodel.home

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.heytap.mall.R
import com.heytap.mall.databinding.ItemHomeBannerTabBinding

import mvvm.core.view.binding.item.BindingViewHolder

import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemHomeBannerTabVModel() :
    BaseViewModel<BindingViewHolder<ItemHomeBannerTabBinding>>() {
    override val layoutId: Int by lazy { R.layout.item_home_banner_tab }
    val selected = ObservableBoolean()
    val indicatorWidth = ObservableInt()

    init {
        selected.set(false)
        // getDimensionPixelSize returns pixels, so the width field is stored in pixels, not dp.
        indicatorWidth.set(getDimensionPixelSize(R.dimen.dp_4))
    }

    override fun onViewAttached(view: View) {
    }
}
