/*
 * Activity that its companion can target with an explicit Intent or start directly, and that gives
 * a fresh ActivityMessageVModel to its base class.
 */
package com.heytap.mall.view.account.message

import android.content.Context
import android.content.Intent
import com.heytap.mall.view.common.BaseAppCoreVModelActivity
import com.heytap.mall.viewmodel.me.message.ActivityMessageVModel

class MessageActivity : BaseAppCoreVModelActivity<ActivityMessageVModel>() {

    companion object {
        @JvmStatic
        fun intentFor(context: Context) = Intent(context, MessageActivity::class.java)
        /**
         * Reuses intentFor, so both entry points always target the same class.
         */
        @JvmStatic
        fun startActivity(context: Context) = context.startActivity(intentFor(context))
    }

    override fun createViewModel() = ActivityMessageVModel()
    override fun onViewAttached(viewModel: ActivityMessageVModel) {}
}
