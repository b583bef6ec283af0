/*
 * Opens a screen backed by ActivityAccountEnvSwitchVModel. The static startActivity sends an
 * explicit intent with no extras, and createViewModel gives the base activity a new view model.
 */
package com.heytap.mall.view

import android.content.Context
import android.content.Intent
import com.heytap.mall.viewmodel.ActivityAccountEnvSwitchVModel
import io.galvafen.app.core.view.common.AppCoreVModelActivity

class AccountEnvSwitchActivity : AppCoreVModelActivity<ActivityAccountEnvSwitchVModel>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, AccountEnvSwitchActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): ActivityAccountEnvSwitchVModel =
        ActivityAccountEnvSwitchVModel()

    /**
     * Left empty, so nothing runs when the view is attached.
     */
    override fun onViewAttached(viewModel: ActivityAccountEnvSwitchVModel) {
    }
}
