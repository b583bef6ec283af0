/*
 * Activity whose view model is built from the "data" Intent extra and which lets that view model
 * gate back presses.
 */
package com.heytap.mall.view.account.webdebug

import com.heytap.mall.viewmodel.me.webdebug.ActivityTestWebViewModel
import io.galvafen.app.core.view.common.AppCoreVModelActivity

class TestWebViewActivity : AppCoreVModelActivity<ActivityTestWebViewModel>() {

    override fun createViewModel(): ActivityTestWebViewModel {
        // A missing extra becomes an empty string, so the view model never receives null.
        val data = intent.getStringExtra("data") ?: ""
        return ActivityTestWebViewModel(data)
    }

    override fun onViewAttached(viewModel: ActivityTestWebViewModel) {
    }

    override fun onBackPressed() {
        // Inherited back handling runs only if consumeBackPress returns true; on false the press
        // ends here.
        if (viewModel.consumeBackPress()) {
            super.onBackPressed()
        }
    }
}
