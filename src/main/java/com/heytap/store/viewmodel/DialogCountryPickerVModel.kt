/*
 * Holds data-bound fields for a country picker dialog: a confirm label read from the app service's
 * current country, and a bottom padding for the navigation bar. Both are set once in init, so
 * later changes of country or navigation mode are not reflected.
 */
package com.heytap.store.viewmodel

import android.os.Build
import androidx.databinding.ObservableField
import com.heytap.store.base.core.util.BarUtils
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.context.AppContext
import com.heytap.store.platform.mvvm.BaseViewModel
import locator.ServiceLocator

class DialogCountryPickerVModel : BaseViewModel() {
    private val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }
    private val confirmText = ObservableField<String>()
    val navigationPadding = ObservableField<Int>(0)

    init {
        // let runs on a possibly null value, so a missing service, country or confirm text each
        // end as an empty string, never null.
        appService?.getCountry()?.confirm.let {
            confirmText.set(it ?: "")

        }

        // On API 35 or newer, gesture navigation gets a fixed 8 and button navigation the bar's
        // height; older versions keep the initial 0.
        if (Build.VERSION.SDK_INT >= 35) {
            if (BarUtils.isGestureNavigationEnabled(AppContext.me())) {
                navigationPadding.set(8)
            } else {
                navigationPadding.set(BarUtils.getNavigationBarHeight())
            }
        }
    }
}
