/*
 * When the preloader asks for data, this looks up the account service and requests user info,
 * which returns through UserInfoCallback.
 */
package com.heytap.store.home.view.fragment

import android.annotation.SuppressLint
import com.heytap.store.base.core.loader.DataPreLoader
import com.heytap.store.usercenter.service.IAccountService
import locator.ServiceLocator

class UserInfoLoadListener(private val loader: DataPreLoader) : DataPreLoader.IDataPreLoaderListener {
    @SuppressLint("CheckResult")
    override fun onLoadData() {
        val accountService = ServiceLocator.getInstance().getService(IAccountService::class.java)

        // If no IAccountService is registered, no request is made and the loader's result listener
        // is never notified.
        accountService?.getUserInfo(UserInfoCallback(loader))
    }
}
