/*
 * Shows a title row whose diff identity is its title string; it does nothing on attach.
 */
package com.heytap.mall.viewmodel

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemTestTitleBinding
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemTitleVModel : BaseViewModel<BindingItem<ItemTestTitleBinding>>(),DiffItem<String> {
    private var layoutRes: Int = R.layout.item_test_title
    var title: String = ""

    override val layoutId: Int
        get() = layoutRes

    /**
     * Lazy, so the title is captured on first read. itemEquals compares against that captured
     * value, even if title changes later.
     */
    override val itemData: String by lazy { title }

    override fun itemEquals(t: String): Boolean = t == itemData

    override fun onViewAttached(view: View) {
    }
}
