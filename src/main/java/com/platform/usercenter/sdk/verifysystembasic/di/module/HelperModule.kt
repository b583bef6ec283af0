/*
 * Supplies ProtocolHelper to the injectors in VerifySysBasicUiModule that install this module.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module

import com.platform.usercenter.basic.core.mvvm.ProtocolHelper
import com.platform.usercenter.sdk.verifysystembasic.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class HelperModule {
    /**
     * One shared instance per scoped component.
     */
    @ActivityScope
    @Provides
    fun provideProtocolHelper(): ProtocolHelper {
        return ProtocolHelper()
    }
}
