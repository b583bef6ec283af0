/*
 * Router-provided account contract; both calls report back through the nullable AccountCallback
 * they receive.
 */
package com.heytap.store.usercenter.service

import account.callback.AccountCallback
import com.heytap.store.platform.htrouter.facade.template.IProvider

interface IAccountService : IProvider {
    // 获取用户信息
    fun getUserInfo(accountCallback: AccountCallback?)

    // 获取tab栏数据
    fun getLayoutData(accountCallback: AccountCallback?)
}
