package com.platform.usercenter.verify.di.manager

import com.platform.usercenter.verify.di.component.DaggerVerifyBasicComponent
import com.platform.usercenter.verify.di.component.VerifyBasicComponent

/** Hands out the real-name verify module's component factory. */
class ComponentManager private constructor() {

    fun verifyBasicComponentFactory(): VerifyBasicComponent.Factory = DaggerVerifyBasicComponent.factory()

    companion object {
        private val INSTANCE = ComponentManager()

        @JvmStatic
        fun getInstance(): ComponentManager = INSTANCE
    }
}
