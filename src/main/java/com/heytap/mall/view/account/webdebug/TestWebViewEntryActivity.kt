/*
 * Activity with no launch helpers that creates an ActivityTestWebViewEntryViewModel for its base
 * class and does nothing further when the view attaches.
 */
package com.heytap.mall.view.account.webdebug

import com.heytap.mall.viewmodel.me.webdebug.ActivityTestWebViewEntryViewModel
import io.galvafen.app.core.view.common.AppCoreVModelActivity

class TestWebViewEntryActivity : AppCoreVModelActivity<ActivityTestWebViewEntryViewModel>() {

    override fun createViewModel(): ActivityTestWebViewEntryViewModel {
        return ActivityTestWebViewEntryViewModel()
    }

    override fun onViewAttached(viewModel: ActivityTestWebViewEntryViewModel) {
    }
}
