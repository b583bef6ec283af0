/*
 * Drives the invite-code entry card. The layout binds to the observable text, color and visibility
 * fields, and submitInviteCode switches them between an error state and a normal state depending
 * on whether inputCode holds any text. A non-empty code restores the normal look and opens the
 * successful-claim dialog, and the code's value is not checked here.
 */
package com.heytap.mall.viewmodel.me.invite.code

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemInviteCodeContentBinding
import com.heytap.mall.view.account.invite.code.InviteCodeSuccessfulClaimDialog
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemInviteCodeViewModel : BaseViewModel<BindingItem<ItemInviteCodeContentBinding>>() {
    val title = ObservableField("Earn $30 for the\npurchase")
    val description = ObservableField("Enter the invitation code and you and your friends get a $30 coupon.")
    val errorMessage = ObservableField("Wrong invitation code")
    val borderColor = ObservableInt(getDimensionPixelSize(2131166244))
    val textColor = ObservableInt(getDimensionPixelSize(2131166266))
    /**
     * normalVisible and errorVisible start as opposites and every branch of submitInviteCode sets
     * them as opposites, so exactly one of the normal and error views is shown.
     */
    val normalVisible = ObservableBoolean(true)
    val errorVisible = ObservableBoolean(false)
    val inputCode = ObservableField<String>()

    val price = ObservableField("$ 30")

    override val layoutId: Int
        get() = R.layout.item_invite_code_content

    fun submitInviteCode() {
        // Null, meaning nothing typed yet, and an empty string both count as a missing code.
        if (inputCode.get().isNullOrEmpty()) {
            errorVisible.set(true)
            normalVisible.set(false)
            textColor.set(getDimensionPixelSize(2131166510))
            borderColor.set(getDimensionPixelSize(2131166200))
        } else {
            errorVisible.set(false)
            normalVisible.set(true)
            textColor.set(getDimensionPixelSize(2131166266))
            borderColor.set(getDimensionPixelSize(2131166244))

            InviteCodeSuccessfulClaimDialog(context).show()
        }
    }

    override fun onViewAttached(view: View) {

    }
}
