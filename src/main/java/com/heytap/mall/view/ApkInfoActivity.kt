/*
 * Opens a screen backed by ActivityApkInfoViewModel. launch sends an explicit intent with no
 * extras, and createViewModel builds the view model with no arguments.
 */
package com.heytap.mall.view

import android.content.Context
import android.content.Intent
import com.heytap.mall.viewmodel.ActivityApkInfoViewModel
import io.galvafen.app.core.view.common.AppCoreVModelActivity

class ApkInfoActivity: AppCoreVModelActivity<ActivityApkInfoViewModel>() {

    companion object {

        fun launch(context: Context) {
            val intent = Intent(context, ApkInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): ActivityApkInfoViewModel {
        return ActivityApkInfoViewModel()
    }

    override fun onViewAttached(viewModel: ActivityApkInfoViewModel) {
    }
}
