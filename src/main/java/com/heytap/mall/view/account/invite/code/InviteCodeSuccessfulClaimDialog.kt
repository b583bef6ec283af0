/*
 * Shows a dialog after an invite code is claimed. Unlike the dialogs that pass
 * R.style.AppTheme_Dialog, it hands ViewModelDialog only the context. It creates a
 * DialogSuccessfulClaimViewModel with no arguments and reports fixed window dimensions.
 */
package com.heytap.mall.view.account.invite.code

import android.content.Context
import com.heytap.mall.databinding.DialogInviteCodeSuccessfulClaimBinding
import com.heytap.mall.viewmodel.me.invite.code.DialogSuccessfulClaimViewModel
import io.galvafen.mvvm.core.view.ViewModelDialog

class InviteCodeSuccessfulClaimDialog constructor(
    context: Context
) : ViewModelDialog<DialogInviteCodeSuccessfulClaimBinding, DialogSuccessfulClaimViewModel>(
    context
) {

    /**
     * Width and height are both -1, and the getters return them as-is.
     */
    private val windowWidth = -1

    private val windowHeight = -1

    override fun createViewModel(): DialogSuccessfulClaimViewModel {
        return DialogSuccessfulClaimViewModel()
    }

    override fun getWindowHeight(): Int {
        return windowHeight
    }

    override fun getWindowWidth(): Int {
        return windowWidth
    }

    override fun onViewAttached(viewModel: DialogSuccessfulClaimViewModel) {

    }
}
