package com.platform.usercenter.account.third.api

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.platform.usercenter.basic.core.mvvm.Resource

/**
 * 电信SDK方式
 */
interface ICtTrafficProvider : IProvider {

    /**
     * 请求预取号
     */
    fun requestPreLogin(type: String): LiveData<Resource<String>>

}
