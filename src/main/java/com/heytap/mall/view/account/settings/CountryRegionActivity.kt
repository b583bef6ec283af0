/*
 * Activity whose companion offers an explicit Intent or a direct start, and which supplies an
 * ActivityCountryRegionVModel to its base class with no further setup on attach.
 */
package com.heytap.mall.view.account.settings

import android.content.Context
import android.content.Intent
import com.heytap.mall.view.common.BaseAppCoreVModelActivity
import com.heytap.mall.viewmodel.me.region.ActivityCountryRegionVModel

class CountryRegionActivity : BaseAppCoreVModelActivity<ActivityCountryRegionVModel>() {

    companion object {
        @JvmStatic
        fun intentFor(context: Context) = Intent(context, CountryRegionActivity::class.java)
        /**
         * Delegates to intentFor, so the launched target matches the Intent callers can build
         * themselves.
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(intentFor(context))
        }
    }

    override fun createViewModel() = ActivityCountryRegionVModel()
    override fun onViewAttached(viewModel: ActivityCountryRegionVModel) {
    }
}
