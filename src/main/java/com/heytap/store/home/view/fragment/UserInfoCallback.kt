/*
 * Account callback that ignores layout-only results and stores the combined layout and user info
 * results in a DataPreLoader.
 */
package com.heytap.store.home.view.fragment

import account.callback.AccountCallback
import com.heytap.store.base.core.loader.DataPreLoader

class UserInfoCallback(private val loader: DataPreLoader) : AccountCallback {
    override fun onAccountLayoutData(layoutAccountData: Any?) {

    }

    override fun onUserInfoData(layoutAccountData: Any?, userInfoData: Any?) {
        // The Pair holds the layout data first and the user info second, and either value may be
        // null.
        loader.data = Pair(layoutAccountData, userInfoData)
        loader.loadState = DataPreLoader.LOADED_SUCCESS
        loader.mDataPreLoaderResultListener?.onCompleted()
    }
}
