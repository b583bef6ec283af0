package com.platform.usercenter.sdk.verifysystembasic.webview.executor

import androidx.lifecycle.ViewModelProvider
import com.platform.usercenter.sdk.verifysystembasic.ui.base.BaseFragment
import javax.inject.Provider

/** Container of the verify pages' country picker; its view models come through the injected factory. */
open class SelectCountryH5ContainerFragment : BaseFragment() {
    @JvmField
    var mFactoryProvider: Provider<ViewModelProvider.Factory>? = null
}
