/*
 * Declares dagger.android injectors for the SDK's screens and the captcha executor. For each
 * @ContributesAndroidInjector method, Dagger generates a subcomponent for the returned type, and
 * three of these also install HelperModule. The module also pulls in the ViewModel and repository
 * bindings. It registers VerifySystemBasicComponent as a child of any component that installs it.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module

import com.platform.usercenter.sdk.verifysystembasic.di.component.VerifySystemBasicComponent
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageFragment
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysCheckEnvFragment
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysMainFragment
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.GetCaptchaExecutor
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.SelectCountryH5ContainerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [VerifySysVmModule::class,VerifySysRepositoryModule::class]
,subcomponents = [VerifySystemBasicComponent::class])
/**
 * The private constructor keeps this module from being instantiated; Dagger uses only its abstract
 * methods.
 */
abstract class VerifySysBasicUiModule private constructor() {
    /**
     * The return type, not the method name, decides which class the generated injector serves.
     */
    @ContributesAndroidInjector(modules = [HelperModule::class])
    abstract fun teenageAuthActivity(): TeenageAuthActivity?

    @ContributesAndroidInjector
    abstract fun getCaptchaHtmlExecutor():GetCaptchaExecutor?
    @ContributesAndroidInjector
    abstract fun teenageFragment(): TeenageFragment?

    @ContributesAndroidInjector()
    abstract fun verifySysMainFragmentInject(): VerifySysMainFragment?

    @ContributesAndroidInjector(modules = [HelperModule::class])
    abstract fun verifySystemBasicMainActivity(): VerifySystemBasicMainActivity?

    @ContributesAndroidInjector(modules = [HelperModule::class])
    abstract fun SelectCountryH5ContainerFragment(): SelectCountryH5ContainerFragment?

    @ContributesAndroidInjector
    abstract fun verifySysCheckEnvFragmentInject(): VerifySysCheckEnvFragment?
}
