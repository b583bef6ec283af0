/*
 * Supplies the heading text for the earned-credit section of the list.
 */
package com.heytap.mall.viewmodel.me.invite.friend

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemAvailableCreditTitleBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemAvailableCreditTitleVModel : BaseViewModel<BindingItem<ItemAvailableCreditTitleBinding>>() {

    private val layoutIdLazy = lazy { R.layout.item_available_credit_title }

    /**
     * Formatted once at construction with the fixed argument "30". Later resource or locale
     * changes are not picked up until a new instance is made.
     */
    val titleText: String = getAppFormatString(R.string.earned_title, "30")

    /**
     * Needs no view setup because the text is already final.
     */
    override fun onViewAttached(view: View) {}

    override val layoutId: Int get() {
        return layoutIdLazy.value
    }
}
