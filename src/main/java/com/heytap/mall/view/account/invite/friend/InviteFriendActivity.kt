/*
 * Opens the invite-friend screen. The companion lets callers either take the explicit Intent or
 * launch it in one call, and the activity's state comes from a fresh ActivityInviteFriendVModel.
 */
package com.heytap.mall.view.account.invite.friend

import android.content.Context
import android.content.Intent
import com.heytap.mall.viewmodel.me.invite.friend.ActivityInviteFriendVModel
import io.galvafen.app.core.view.common.AppCoreVModelActivity

class InviteFriendActivity : AppCoreVModelActivity<ActivityInviteFriendVModel>() {

    companion object {
        @JvmStatic
        fun intentFor(context: Context): Intent {
            return Intent(context, InviteFriendActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(intentFor(context))
        }
    }

    override fun onViewAttached(viewModel: ActivityInviteFriendVModel) {

    }

    /**
     * A new view model with no arguments, so nothing from the launching Intent reaches it through
     * this call.
     */
    override fun createViewModel(): ActivityInviteFriendVModel {
        return ActivityInviteFriendVModel()
    }
}
