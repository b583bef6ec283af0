/*
 * Drives the main invite-friend content row. It builds the styled invite-code text once at
 * construction and offers two actions: a custom copied toast and opening the share dialog.
 */
package com.heytap.mall.viewmodel.me.invite.friend

import android.text.style.ForegroundColorSpan
import android.view.View
import com.binaryfork.spanny.Spanny
import com.blankj.utilcode.util.ToastUtils
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemInviteFriendContentBinding
import com.heytap.mall.view.account.invite.friend.InviteFriendDialog
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

class ItemInviteFriendContentVModel : BaseViewModel<BindingItem<ItemInviteFriendContentBinding>>() {

    private val layoutIdLazy = lazy { R.layout.item_invite_friend_content }

    override fun onViewAttached(view: View) {

    }

    /**
     * Inflates the toast layout with no parent and hands the view to ToastUtils to show.
     */
    fun showCopiedToast() {
        ToastUtils.make().show(View.inflate(context, R.layout.toast_copied, null))
    }

    /**
     * Appends the fixed code "RETSDW" after the translated label. A color span applies to the code
     * part only.
     */
    private fun buildInviteCodeText(): Spanny {
        val text = Spanny(getAppString(R.string.account_invite_friend_code))
        text.append("RETSDW", ForegroundColorSpan(getAppColor(R.color.capital_yellow)))
        return text
    }

    /**
     * Built once during construction, so the color and label are fixed for the life of this
     * instance.
     */
    val inviteCodeText: Spanny = buildInviteCodeText()


    /**
     * Builds a new dialog on every call.
     */
    fun showInviteDialog() {
        InviteFriendDialog(context).show()
    }

    override val layoutId: Int get() {
        return layoutIdLazy.value
    }
}
