/*
 * Shows a product page through ActivityProductWebVModel. The URL arrives in the "data" extra and
 * passes through UrlHelper.appendFromStoreApp before seeding the view model; back presses are
 * handed to the view model.
 */
package com.heytap.mall.view

import android.content.Context
import android.content.Intent
import com.heytap.store.util.UrlHelper
import com.heytap.mall.view.common.BaseAppCoreVModelActivity
import com.heytap.mall.viewmodel.bag.ActivityProductWebVModel

class ProductWebviewActivity : BaseAppCoreVModelActivity<ActivityProductWebVModel>() {

    override fun onBackPressed() {
        val viewModel = getCurrentViewModel() as ActivityProductWebVModel
        // super.onBackPressed is never called, so leaving the page depends on handleBack.
        viewModel.handleBack()
    }

    override fun onViewAttached(viewModel: ActivityProductWebVModel) {

    }

    override fun createViewModel(): ActivityProductWebVModel {
        val data = intent.getStringExtra("data")
        // A missing extra becomes an empty string before the helper runs.
        val url = UrlHelper.getInstance().appendFromStoreApp(data ?: "")
        return ActivityProductWebVModel(url)
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context, url: String) {
            context.startActivity(intentFor(context, url))
        }

        @JvmStatic
        fun intentFor(context: Context, url: String): Intent {
            return Intent(context, ProductWebviewActivity::class.java).apply {
                putExtra("data", url)
            }
        }

    }

}
