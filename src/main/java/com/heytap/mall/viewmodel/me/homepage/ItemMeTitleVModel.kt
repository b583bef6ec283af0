/*
 * Backs the "me" page header row. The status-bar height and the localized account title are read
 * once, when the view model is constructed, and exposed as observables for the layout.
 */
package com.heytap.mall.viewmodel.me.homepage

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.BarUtils
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemMeTitleBinding
import com.heytap.mall.util.resoure.LocalStringUtil
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * 我的页头
 */
class ItemMeTitleVModel : BaseViewModel<BindingItem<ItemMeTitleBinding>>() {
    override val layoutId = R.layout.item_me_title
    /**
     * This value is captured at construction and is not refreshed if the status bar changes later.
     */
    val statusBarHeight = ObservableInt(BarUtils.getStatusBarHeight())
    var title = ObservableField<String>(
        LocalStringUtil.getMe().titleAccount
    )
    override fun onViewAttached(view: View) {
    }

    fun onClick() {
    }
}
