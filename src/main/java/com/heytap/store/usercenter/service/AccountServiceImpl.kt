package com.heytap.store.usercenter.service

import account.callback.AccountCallback
import android.content.Context
import com.heytap.store.platform.htrouter.facade.annotations.Route
import com.heytap.usercenter.data.AccountMenuResult
import com.heytap.usercenter.data.AccountOrderCountResponse
import com.heytap.usercenter.data.AccountResponse
import com.heytap.usercenter.listener.IAccountResp
import com.heytap.usercenter.viewmodel.AccountViewModel

/**
 * The Me tab's data for the homes' preloaders (slots 2 and 3): the same requests as the Me tab's
 * [AccountViewModel], whose results are handed to the callback. A failed layout request answers an
 * empty layout (the preloader's waiter then fetches for itself at once); a failed user info reports nothing.
 */
@Route(path = "/usercenter/accountService")
class AccountServiceImpl : IAccountService {

    override fun init(context: Context?) {
    }

    override fun getUserInfo(accountCallback: AccountCallback?) {
        AccountViewModel(Resp(accountCallback)).getUserInfo()
    }

    override fun getLayoutData(accountCallback: AccountCallback?) {
        AccountViewModel(Resp(accountCallback)).getLayoutData()
    }

    private class Resp(private val callback: AccountCallback?) : IAccountResp {
        override fun onUserInfoData(userInfo: AccountResponse?, orderCount: List<AccountOrderCountResponse>?) {
            callback?.onUserInfoData(userInfo, orderCount)
        }

        private var answered = false

        override fun onAccountLayoutData(menu: AccountMenuResult) {
            answered = true
            callback?.onAccountLayoutData(menu)
        }

        override fun onFinally() {
            if (!answered) callback?.onAccountLayoutData(null)
        }
    }
}
