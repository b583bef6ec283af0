/*
 * Shows the invite-friend dialog themed with R.style.AppTheme_Dialog. It creates a
 * DialogInviteFriendVModel with no arguments and supplies a fixed width and height.
 */
package com.heytap.mall.view.account.invite.friend

import android.content.Context
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogInviteFriendBinding
import com.heytap.mall.viewmodel.me.invite.friend.DialogInviteFriendVModel
import io.galvafen.mvvm.core.view.ViewModelDialog

class InviteFriendDialog constructor(context: Context) : ViewModelDialog<DialogInviteFriendBinding, DialogInviteFriendVModel>(context, R.style.AppTheme_Dialog) {

    /**
     * Both fixed at -1 and handed back unchanged by getWindowWidth and getWindowHeight.
     */
    private val windowWidth = -1
    private val windowHeight = -1

    override fun createViewModel(): DialogInviteFriendVModel {
        return DialogInviteFriendVModel()
    }

    override fun getWindowHeight(): Int {
        return windowHeight
    }

    override fun getWindowWidth(): Int {
        return windowWidth
    }

    override fun onViewAttached(viewModel: DialogInviteFriendVModel) {
    }

}
