/*
 * When the preloader asks for data, this looks up the account service and requests layout data,
 * which returns through AccountLayoutCallback.
 */
package com.heytap.store.home.view.fragment

import android.annotation.SuppressLint
import com.heytap.store.base.core.loader.DataPreLoader
import com.heytap.store.usercenter.service.IAccountService
import locator.ServiceLocator

class AccountLayoutLoadListener(private val loader: DataPreLoader) : DataPreLoader.IDataPreLoaderListener {
    @SuppressLint("CheckResult")
    override fun onLoadData() {
        val accountService = ServiceLocator.getInstance().getService(IAccountService::class.java)

        // If no IAccountService is registered, nothing is requested and the loader's result
        // listener is never notified.
        accountService?.getLayoutData(AccountLayoutCallback(loader))
    }
}
