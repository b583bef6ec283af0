/*
 * Holds display data for one earned-credit row: avatar, name, email, amount and a visibility flag.
 * The fields are defaults that a caller can overwrite, except the avatar and the amount, which are
 * fixed.
 */
package com.heytap.mall.viewmodel.me.invite.friend

import android.view.View
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemAvailableCreditBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemAvailableCreditVModel : BaseViewModel<BindingItem<ItemAvailableCreditBinding>>() {

    private val layoutIdLazy = lazy { R.layout.item_available_credit }

    val avatarUrl: String =
        "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2858911496,364178907&fm=26&gp=0.jpg"
    /**
     * Starts empty until a caller sets it.
     */
    var name: String = ""
    var email: String = "xxx@xxxxx.com"
    /**
     * Fixed display string, not computed from any data.
     */
    val price: String = "$30"
    /**
     * Lets a caller hide the row's content.
     */
    var visible: Boolean = true

    override fun onViewAttached(view: View) {}

    override val layoutId: Int get() {
        return layoutIdLazy.value
    }
}
