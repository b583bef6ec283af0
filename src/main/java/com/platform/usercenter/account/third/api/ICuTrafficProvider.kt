/*
 * Router contract for one carrier's token pre-fetch, returned as LiveData; ThirdClient calls it
 * for CU.
 */
package com.platform.usercenter.account.third.api

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.platform.usercenter.basic.core.mvvm.Resource

/**
 * 联通SDK方式
 */
interface ICuTrafficProvider : IProvider {

    fun preGetToken(): LiveData<Resource<String>>

}
