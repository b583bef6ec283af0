/*
 * ARouter provider contract for reading the user profile and real-name status as LiveData, saving
 * a profile string and clearing logout cache.
 */
package com.dormefen.usercenter.account.userinfo.api

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.platform.usercenter.basic.core.mvvm.Resource

interface IUserInfoProvider : IProvider {

    fun getUserProfile(): LiveData<Resource<String>>

    fun save(userProfile: String)

    fun queryRealName(): LiveData<String>

    fun clearLogoutSPCache()

}
