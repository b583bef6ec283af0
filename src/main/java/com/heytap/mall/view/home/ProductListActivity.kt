/*
 * Opens a product list screen for a tag code. The companion's intentFor stores the code under the
 * "data" extra, and createViewModel reads that same extra back to build the view model, so the key
 * must match in both places. startActivity is a shortcut that launches the intent built by
 * intentFor.
 */
package com.heytap.mall.view.home

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.BarUtils
import com.heytap.mall.view.common.BaseAppCoreVModelActivity
import com.heytap.mall.viewmodel.home.ActivityProductListVModel

class ProductListActivity : BaseAppCoreVModelActivity<ActivityProductListVModel>() {

    companion object {
        @JvmStatic
        fun intentFor(context: Context, tagCode: String): Intent {
            return Intent(context, ProductListActivity::class.java).apply {
                putExtra("data", tagCode)
            }
        }
        @JvmStatic
        fun startActivity(context: Context, tagCode: String) {
            context.startActivity(intentFor(context, tagCode))
        }
    }

    override fun setupWindowFlags() {
        super.setupWindowFlags()
        // The status bar is made transparent after the base window flags are applied, so this
        // setting is applied last.
        BarUtils.transparentStatusBar(window)
    }

    override fun createViewModel(): ActivityProductListVModel {
        // If the extra is missing, the tag code falls back to an empty string instead of failing.
        val tagCode = intent.getStringExtra("data") ?: ""
        return ActivityProductListVModel(tagCode)
    }
    override fun onViewAttached(viewModel: ActivityProductListVModel) {
    }
}
