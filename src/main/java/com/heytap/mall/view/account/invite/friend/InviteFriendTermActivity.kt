/*
 * Opens the invite-friend terms screen, backed by an ActivityInviteFriendTermVModel created with
 * no arguments. Launching goes only through the companion's startActivity.
 */
package com.heytap.mall.view.account.invite.friend

import android.content.Context
import android.content.Intent
import com.heytap.mall.viewmodel.me.invite.friend.ActivityInviteFriendTermVModel
import io.galvafen.app.core.view.common.AppCoreVModelActivity

/**
 * 邀请页-条款
 *@Description: InviteFriendTermActivity
 */
class InviteFriendTermActivity : AppCoreVModelActivity<ActivityInviteFriendTermVModel>() {
    override fun onViewAttached(viewModel: ActivityInviteFriendTermVModel) {

    }

    override fun createViewModel(): ActivityInviteFriendTermVModel {
        return ActivityInviteFriendTermVModel()
    }

    companion object {

        /**
         * Starts the screen with a bare explicit Intent carrying no extras, so the terms screen
         * receives nothing from its caller.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, InviteFriendTermActivity::class.java))
        }
    }
}
