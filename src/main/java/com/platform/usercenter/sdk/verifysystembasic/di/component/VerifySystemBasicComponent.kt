/*
 * Activity-scoped Dagger subcomponent that performs field injection into the listed activities,
 * fragments and executor. ApplicationComponent hands out its factory, so it inherits the parent's
 * singleton bindings such as Retrofit.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.component

import com.platform.usercenter.sdk.verifysystembasic.di.scope.ActivityScope
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageFragment
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysMainFragment
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.GetCaptchaExecutor
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.SelectCountryH5ContainerFragment
import dagger.Subcomponent

@ActivityScope
@Subcomponent()
interface VerifySystemBasicComponent {
    fun inject(target: TeenageAuthActivity?)
    fun inject(target: TeenageFragment?)
    fun inject(target: VerifySysMainFragment?)
    fun inject(target: VerifySystemBasicMainActivity?)
    fun inject(target: GetCaptchaExecutor?)
    fun inject(target: SelectCountryH5ContainerFragment?)

    /**
     * Takes no arguments because the subcomponent has no modules to supply.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): VerifySystemBasicComponent
    }
}
