/*
 * Opens a web page screen. The companion builders put the URL under the "data" extra and an
 * optional flag under "title". createViewModel reads both back, passes the URL through UrlHelper's
 * appendFromStoreApp and hands the results to the view model. Back presses go to the view model.
 */
package com.heytap.mall.view

import android.content.Context
import android.content.Intent
import com.heytap.store.util.UrlHelper
import com.heytap.mall.view.common.BaseAppCoreVModelActivity
import com.heytap.mall.viewmodel.ActivityCommonWebVModel

class CommonWebActivity : BaseAppCoreVModelActivity<ActivityCommonWebVModel>() {

    companion object {

        @JvmStatic
        fun intentFor(context: Context, url: String): Intent {
            return Intent(context, CommonWebActivity::class.java).apply {
                putExtra("data", url)
            }
        }

        @JvmStatic
        fun intentFor(context: Context, url: String, showTitle: Boolean): Intent {
            return Intent(context, CommonWebActivity::class.java).apply {
                putExtra("data", url)
                putExtra("title", showTitle)
            }
        }

        @JvmStatic
        fun startActivity(context: Context, url: String) {
            val intent = intentFor(context, url)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(context: Context, url: String, showTitle: Boolean) {
            val intent = intentFor(context, url, showTitle)
            context.startActivity(intent)
        }
    }

    /**
     * super.onBackPressed is not called, so leaving the screen depends on dispatchBackHandle.
     */
    override fun onBackPressed() {
        viewModel.dispatchBackHandle()
    }

    override fun createViewModel(): ActivityCommonWebVModel {
        val url = intent.getStringExtra("data")
        // Defaults to true when no "title" extra is present, as with the two-argument builders.
        val showTitle = intent.getBooleanExtra("title", true)
        // A missing "data" extra becomes an empty string before it is appended to.
        val urlAppendBaseAndSource = UrlHelper.getInstance().appendFromStoreApp(url ?: "")
        return ActivityCommonWebVModel(urlAppendBaseAndSource, showTitle)
    }

    override fun onViewAttached(viewModel: ActivityCommonWebVModel) {
    }
}
