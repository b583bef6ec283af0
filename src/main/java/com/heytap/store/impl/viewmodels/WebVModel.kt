/*
 * Holds observable title, back and action texts plus a top padding equal to the status bar height;
 * the back text is set once at construction from AppService's local strings.
 */
package com.heytap.store.impl.viewmodels

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.BarUtils
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.mvvm.BaseViewModel
import locator.ServiceLocator

class WebVModel : BaseViewModel() {

    val title = ObservableField<String>()

    val backText = ObservableField<String>()

    val actionText = ObservableField<String>()

    val paddingTop: Int
        get() = BarUtils.getStatusBarHeight()

    /**
     * Resolved on first access in init; a null service or string sets backText to null.
     */
    private val appServiceLazy: Lazy<AppService?> = lazy {
        ServiceLocator.builder.build().getService(AppService::class.java)
    }

    private val appService: AppService? get() = appServiceLazy.value

    init {
        backText.set(appService?.getLocalString()?.back)
    }
}
