/*
 * Backs a general menu row: a title, an optional info line and a click action, exposed as
 * observable fields for data binding. onClick just runs the current callback, which can be
 * replaced after construction. As a diff item, the row reports itself as the item data. Two rows
 * count as equal when their title, info and callback all match.
 */
package com.heytap.mall.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemGeneralMenuBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

/**
 * 通用菜单项
 */
class ItemGeneralListMenuViewModel constructor(
    title: String,
    info: String? = null,
    clickCallback: () -> Unit = {}
) : BaseViewModel<BindingItem<ItemGeneralMenuBinding>>(),
    io.galvafen.adapter.diffuitl.DiffItem<ItemGeneralListMenuViewModel> {

    override val layoutId: Int = R.layout.item_general_menu

    val titleField = ObservableField(title)

    val infoField = ObservableField(info)

    // Mutable, so the action can change without rebuilding the row. Because itemEquals includes
    // it, assigning a different lambda makes the row differ from an older copy.
    var clickCallback: () -> Unit = clickCallback

    val enabledField = ObservableBoolean(true)

    override fun onViewAttached(view: View) {
    }


    /**
     * 菜单项点击事件
     */
    fun onClick() {
        clickCallback()
    }

    override val itemData: ItemGeneralListMenuViewModel = this

    // Compares the current field values, not the constructor arguments, so later set() calls on
    // titleField or infoField change the result.
    override fun itemEquals(t: ItemGeneralListMenuViewModel): Boolean {
        return titleField.get() == t.titleField.get() &&
            infoField.get() == t.infoField.get() &&
            clickCallback == t.clickCallback
    }
}
