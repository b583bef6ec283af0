/*
 * Tab view model that only holds a fixed title, which is shown as the tab label and read back for
 * navigation tracking.
 */
package com.heytap.mall.viewmodel.me.message

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemMessageTabBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

/**
 * Description:class of message title
 */
class ItemMessageTabVModel constructor(val title: String) : BaseViewModel<BindingItem<ItemMessageTabBinding>>() {

    override val layoutId: Int = R.layout.item_message_tab


    override fun onViewAttached(view: View) {
    }

}
