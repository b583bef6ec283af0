/*
 * Supplies only the layout for the pending section's heading. It has no data fields and no setup
 * when attached.
 */
package com.heytap.mall.viewmodel.me.invite.friend

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemAvailableCreditPendingTitleBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemAvailablePendingTitleVModel : BaseViewModel<BindingItem<ItemAvailableCreditPendingTitleBinding>>() {

    private val layoutIdLazy = lazy { R.layout.item_available_credit_pending_title }


    override fun onViewAttached(view: View) {}

    override val layoutId: Int get() {
        return layoutIdLazy.value
    }
}
