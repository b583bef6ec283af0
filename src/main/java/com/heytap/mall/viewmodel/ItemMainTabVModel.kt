/*
 * Minimal list item for a main tab: it supplies its layout and a title, which must be assigned
 * before it is read, and does nothing on attach.
 */
package com.heytap.mall.viewmodel

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemMainTabBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemMainTabVModel : BaseViewModel<BindingItem<ItemMainTabBinding>>() {
    lateinit var title: String

    override val layoutId: Int by lazy { R.layout.item_main_tab }

    override fun onViewAttached(view: View) {
    }
}
