/*
 * Represents one tappable row in the share dialog's list. The dialog fills in the title, icon,
 * divider flag and click action, and the layout calls performClick when the row is tapped.
 */
package com.heytap.mall.viewmodel.me.invite.friend

import android.view.View
import androidx.annotation.DrawableRes
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemInviteFriendShareBinding
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemInviteFriendShareVModel : BaseViewModel<BindingItem<ItemInviteFriendShareBinding>>() {

    private val layoutIdLazy = lazy { R.layout.item_invite_friend_share }

    var title: String = ""

    /**
     * Zero means no icon has been set.
     */
    @DrawableRes
    var iconRes: Int = 0


    /**
     * Stays null until the owner assigns it.
     */
    var clickListener: (() -> Unit)? = null

    var dividerVisible: Boolean = true

    /**
     * Does nothing when no listener is set.
     */
    fun performClick() {
        clickListener?.invoke()
    }

    override fun onViewAttached(view: View) {}

    override val layoutId: Int get() {
        return layoutIdLazy.value
    }
}
