/*
 * Exposes a way to obtain the VerifySystemBasicComponent factory to the components that depend on
 * this one.
 */
package com.platform.usercenter.sdk.verifysystembasic.di

import com.platform.usercenter.sdk.verifysystembasic.di.component.VerifySystemBasicComponent

/**
 * 将VerifySystemBasicComponent组件暴露给依赖(dependencies)的Component
 */
interface VerifySystemBasicComponentFactory {
    fun provideVerifySystemBasicComponentFactory(): VerifySystemBasicComponent.Factory
}
