/*
 * Declares an ARouter provider contract for login-security queries. Every query returns LiveData,
 * and all but the device-refresh call wrap a String payload in Resource.
 */
package com.dormefen.usercenter.account.userinfo.api

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.platform.usercenter.basic.core.mvvm.Resource

interface ILoginSecurityProvider : IProvider {

    fun queryUserExtraInfo(): LiveData<Resource<String>>

    fun notifyRefreshDevice(): LiveData<Boolean>

    fun queryServiceList(location: String): LiveData<Resource<String>>

    fun queryVipOperationInfo(): LiveData<Resource<String>>

    fun queryOnlineData(): LiveData<Resource<String>>

}
