/*
 * Feeds account layout data from an account callback into a DataPreLoader and notifies its result
 * listener; user info results are ignored here.
 */
package com.heytap.store.home.view.fragment

import account.callback.AccountCallback
import com.heytap.store.base.core.loader.DataPreLoader

class AccountLayoutCallback(private val loader: DataPreLoader) : AccountCallback {
    override fun onAccountLayoutData(layoutAccountData: Any?) {
        loader.data = layoutAccountData
        // The data and state are set before onCompleted, so the listener already sees them when it
        // runs; a null payload still counts as success.
        loader.loadState = DataPreLoader.LOADED_SUCCESS
        loader.mDataPreLoaderResultListener?.onCompleted()
    }

    override fun onUserInfoData(layoutAccountData: Any?, userInfoData: Any?) {
    }
}
