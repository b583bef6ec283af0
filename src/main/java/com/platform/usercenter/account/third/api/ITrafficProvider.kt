/*
 * Routed traffic login contract. trafficLogin returns an observable result, hasTrafficLogin
 * defaults to true, and the constants are the codes SimUtils returns.
 */
package com.platform.usercenter.account.third.api

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.platform.usercenter.basic.core.mvvm.Resource

/**
 * 三方登录接口
 */
interface ITrafficProvider : IProvider {

    fun hasTrafficLogin(): Boolean {
        return true
    }

    fun trafficLogin(): LiveData<Resource<String>>

    companion object {
        const val CT = "CT"
        const val CM = "CM"
        const val CU = "CU"
        const val UN = "UN"
    }

}
