/*
 * Opens the available credit screen in the invite-friend feature, backed by an
 * ActivityAvailableCreditVModel built with no arguments.
 */
package com.heytap.mall.view.account.invite.friend

import android.content.Context
import android.content.Intent
import com.heytap.mall.viewmodel.me.invite.friend.ActivityAvailableCreditVModel
import io.galvafen.app.core.view.common.AppCoreVModelActivity

/**
 *@Description: AvailableCreditActivity
 */
class AvailableCreditActivity : AppCoreVModelActivity<ActivityAvailableCreditVModel>() {
    override fun onViewAttached(viewModel: ActivityAvailableCreditVModel) {

    }

    override fun createViewModel(): ActivityAvailableCreditVModel {
        return ActivityAvailableCreditVModel()
    }

    companion object {
        /**
         * Builds the explicit Intent inline, with no intentFor helper, so callers cannot get the
         * Intent without also starting the screen.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AvailableCreditActivity::class.java))
        }
    }
}
