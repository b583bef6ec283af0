/*
 * Router provider contract for reading current account state. The SSO id, default account, device
 * id, secondary token and account object may be null, while checkHasAccount and accountStatus are
 * non-null in the signature.
 */
package com.platform.usercenter.accountbase.api.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 登录信息提供方
 *
 */
interface IAccountCoreProvider : IProvider {

    fun getSSOID(): String?

    fun getDefaultAccount(): String?

    /**
     * 否有登录账号
     */
    fun checkHasAccount(): Boolean


    /**
     * 账号状态
     */
    fun accountStatus(): String

    /**
     * 获取device id
     *
     */
    fun getDeviceId(): String?

    /**
     * 获取二次认证Token
     *
     */
    fun getSecondaryToken(context: Context): String?
    fun account():Any?
}
