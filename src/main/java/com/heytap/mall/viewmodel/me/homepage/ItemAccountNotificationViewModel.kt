/*
 * Backs one account-notification row in the "me" page. It supplies the layout and an observable
 * title for data binding. A tap is forwarded, with this instance, to a click callback when one has
 * been assigned.
 */
package com.heytap.mall.viewmodel.me.homepage

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemAccountNotificationBinding
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemAccountNotificationViewModel : BaseViewModel<BindingItem<ItemAccountNotificationBinding>>() {
    override val layoutId: Int = R.layout.item_account_notification
    /**
     * Lateinit, so it must be assigned before the binding reads it.
     */
    lateinit var title: ObservableField<String>

    /**
     * The callback receives the clicked view model, so one handler can serve several rows.
     */
    private lateinit var clickCallback: (ItemAccountNotificationViewModel) -> Unit

    override fun onViewAttached(view: View) {
    }

    fun onClick() {
        // Does nothing if clickCallback was never assigned, since it is lateinit with no default.
        if (::clickCallback.isInitialized) clickCallback(this)
    }
}
