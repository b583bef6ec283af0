/*
 * Activity launched through its companion's intentFor or start, backed by an ActivitySettingVModel
 * passed to its base class.
 */
package com.heytap.mall.view.account.settings

import android.content.Context
import android.content.Intent
import com.heytap.mall.view.common.BaseAppCoreVModelActivity
import com.heytap.mall.viewmodel.me.settings.ActivitySettingVModel

class SettingActivity : BaseAppCoreVModelActivity<ActivitySettingVModel>() {
    companion object {
        @JvmStatic
        fun intentFor(context: Context) = Intent(context, SettingActivity::class.java)
        /**
         * Named start rather than startActivity as in the other screens here; it delegates to
         * intentFor, so both launch paths share one target.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(intentFor(context))
        }
    }

    override fun createViewModel() = ActivitySettingVModel()
    override fun onViewAttached(viewModel: ActivitySettingVModel) {
    }
}
