/*
 * Backs the dialog shown after an invitation code is claimed: the title and price fields hold
 * fixed text for the layout to bind, and the confirm and close actions both only dismiss the
 * dialog through the view interface.
 */
package com.heytap.mall.viewmodel.me.invite.code

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogInviteCodeSuccessfulClaimBinding
import dialog.core.view.binding.holder.DialogBindingHolder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class DialogSuccessfulClaimViewModel : BaseViewModel<DialogBindingHolder<DialogInviteCodeSuccessfulClaimBinding>>() {
    val title = ObservableField("The $30 coupon has been sent to your Rewards.")
    val price = ObservableField("$ 30")

    override val layoutId: Int
        get() = R.layout.dialog_invite_code_successful_claim

    override fun onViewAttached(view: View) {

    }

    fun confirmDialog() {
        viewIF.dialog.dismiss()
    }

    fun closeDialog(){
        viewIF.dialog.dismiss()
    }
}
