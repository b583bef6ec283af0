/*
 * Holds display data for one pending invite row in the available-credit list. Every field starts
 * at a fixed default, and the view model does nothing when its view attaches.
 */
package com.heytap.mall.viewmodel.me.invite.friend

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemAvailableCreditPendingBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemAvailableCreditPendingVModel :
    BaseViewModel<BindingItem<ItemAvailableCreditPendingBinding>>() {

    private val layoutIdLazy = lazy { R.layout.item_available_credit_pending }

    /**
     * Fixed image address, the same in every instance.
     */
    val avatarUrl: String =
        "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2858911496,364178907&fm=26&gp=0.jpg"
    /**
     * Lets a caller hide the message line.
     */
    var messageVisible: Boolean = true
    /**
     * Placeholder text that a caller can replace.
     */
    var message: String = "user***@mail.example hasn’t signed up yet."

    override fun onViewAttached(view: View) {}

    override val layoutId: Int get() {
        return layoutIdLazy.value
    }
}
