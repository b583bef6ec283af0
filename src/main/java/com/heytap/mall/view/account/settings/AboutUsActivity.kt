/*
 * Activity reachable through its companion's intentFor and startActivity helpers; it creates an
 * ActivityAboutUsViewModel for its base class and adds no view-side setup.
 */
package com.heytap.mall.view.account.settings

import android.content.Context
import android.content.Intent
import com.heytap.mall.viewmodel.me.settings.ActivityAboutUsViewModel
import io.galvafen.app.core.view.common.AppCoreVModelActivity

class AboutUsActivity : AppCoreVModelActivity<ActivityAboutUsViewModel>() {

    companion object {
        @JvmStatic
        fun intentFor(context: Context): Intent {
            return Intent(context, AboutUsActivity::class.java)
        }

        /**
         * Builds its own Intent instead of calling intentFor, so a change to the target in one
         * must be mirrored in the other.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun createViewModel(): ActivityAboutUsViewModel {
        return ActivityAboutUsViewModel()
    }

    override fun onViewAttached(viewModel: ActivityAboutUsViewModel) {
    }
}
