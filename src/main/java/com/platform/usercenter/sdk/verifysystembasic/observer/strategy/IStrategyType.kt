package com.platform.usercenter.sdk.verifysystembasic.observer.strategy

/**
 * 产品策略类型
 * COMPLETE_TYPE, VERIFY_TYPE
 */
interface IStrategyType {

    /**
     * 实际工作的地方
     * depend on SessionViewModel
     */
    fun doVerifySysWork(captchaCode: String?, defaultToDeviceProtectedStorage: Boolean)
}
