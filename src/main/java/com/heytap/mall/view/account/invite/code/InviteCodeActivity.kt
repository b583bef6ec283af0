/*
 * Opens the invite code screen. The companion builds an explicit Intent for this class, and the
 * screen's state lives in an ActivityInviteCodeViewModel created with no arguments.
 */
package com.heytap.mall.view.account.invite.code

import android.content.Context
import android.content.Intent
import com.heytap.mall.viewmodel.me.invite.code.ActivityInviteCodeViewModel
import io.galvafen.app.core.view.common.AppCoreVModelActivity

/**
 * 优惠码
 *@Description: InviteCodeActivity
 */
class InviteCodeActivity : AppCoreVModelActivity<ActivityInviteCodeViewModel>() {
    companion object {
        /**
         * Returns the Intent without launching it, so callers can adjust it first. startActivity
         * below launches this same Intent.
         */
        @JvmStatic
        fun intentFor(context: Context): Intent {
            return Intent(context, InviteCodeActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(intentFor(context))
        }
    }


    override fun onViewAttached(viewModel: ActivityInviteCodeViewModel) {

    }

    override fun createViewModel(): ActivityInviteCodeViewModel {
        return ActivityInviteCodeViewModel()
    }
}
