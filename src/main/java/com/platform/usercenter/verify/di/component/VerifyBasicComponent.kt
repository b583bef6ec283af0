package com.platform.usercenter.verify.di.component

import com.platform.usercenter.verify.di.module.VerifyBasicModule
import com.platform.usercenter.verify.ui.VerifyMainActivity
import com.platform.usercenter.verify.ui.VerifyMainFragment
import dagger.Component

/** The real-name verify module's component: gives its screens their view model factory. */
@Component(modules = [VerifyBasicModule::class])
interface VerifyBasicComponent {
    fun inject(activity: VerifyMainActivity)

    fun inject(fragment: VerifyMainFragment)

    @Component.Factory
    interface Factory {
        fun create(): VerifyBasicComponent
    }
}
