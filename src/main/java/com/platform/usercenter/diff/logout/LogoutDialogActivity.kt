/*
 * Shows a logout confirmation dialog through LogoutPresenter and reports the outcome to the
 * caller. Cancelling or pressing back sets result 30001004 and closes. Submitting hides the
 * keyboard, checks the network and sends a logout request with the current account's token. If the
 * activity is still open, it then clears login data, deletes the default account, sends a local
 * broadcast with a UserEntity and returns RESULT_OK. Injection in onCreate must finish before the
 * presenter's listener can run.
 */
package com.platform.usercenter.diff.logout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.nearme.aidl.UserEntity
import com.platform.usercenter.AccountCoreHolder
import com.platform.usercenter.ac.storage.table.AccountEntity2
import com.platform.usercenter.cleaner.LoginCleaner
import com.platform.usercenter.components.provider.IAccountProvider
import com.platform.usercenter.diff.open.R
import com.platform.usercenter.logout.di.LogoutComponentFactory
import com.platform.usercenter.logout.repository.LogoutRepository
import com.platform.usercenter.network.core.constant.ActionConstants
import com.platform.usercenter.support.ui.BaseCommonActivity
import com.platform.usercenter.tools.ui.KeyboardUtils
import com.platform.usercenter.tools.ui.ToastUtils
import javax.inject.Inject

@Route(path = "/apk/cloud_logout", name = "退出界面")
class LogoutDialogActivity : BaseCommonActivity() {

    companion object

    /**
     * Created in onCreate; the !! reads here and in handleLogoutSuccess assume onCreate has
     * already run.
     */
    private var logoutPresenter: LogoutPresenter? = null

    /**
     * Filled by the component built in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mILogoutRepository: LogoutRepository

    private fun cancelLogout() {
        //30001004 代表取消了注销
        setResult(30001004)
        finish()
    }

    private fun handleLogoutSuccess() {
        logoutPresenter!!.dismissDialog()
        ToastUtils.showToast(this, R.string.ac_diff_dialog_logout_success)
        LoginCleaner.clean(mContext, false)
        // The account is read after LoginCleaner.clean. deleteDefaultAccount runs only when the
        // account, its accountInfo and its ssoid are all non-null.
        val currentAccount: AccountEntity2? = ARouter.getInstance().navigation(IAccountProvider::class.java).account()
        currentAccount?.accountInfo?.ssoid?.run {
            mILogoutRepository.deleteDefaultAccount(currentAccount.accountInfo.ssoid)
        }

        //success
        val userEntity = UserEntity(30001001, "success", "", "");

        val instance = LocalBroadcastManager.getInstance(this);

        // The result goes out as a local broadcast limited to this package. It carries a
        // UserEntity with code 30001001 and message "success".
        val intent = Intent(ActionConstants.ACTION_ACCOUNT_RESULT);
        intent.putExtra("EXTRA_RESULT_ACCOUNT_ENTITY", userEntity);

        intent.setPackage(this.packageName);

        instance.sendBroadcast(intent);

        setResult(Activity.RESULT_OK)
        finish()

    }

    private fun createPresenterListener(): LogoutPresenter.Listener {
        return object : LogoutPresenter.Listener {
            override fun onCancleLogout() {
                cancelLogout();
            }

            override fun onSubmitLogout() {
                KeyboardUtils.hideSoftInput(selfContext)
                // When showNetErrorToast returns true, the activity finishes with no result set
                // and no request sent.
                if (showNetErrorToast()) {
                    finish();
                    return
                }
                requestServerLogout()
                // requestServerLogout calls finish when there is no account, so isFinishing then
                // skips the success steps. Otherwise the success steps run as soon as the request
                // call returns, not from LogoutResultCallback.
                if (isFinishing) {
                    return
                }
                handleLogoutSuccess()
            }
        }


    }

    private fun requestServerLogout() {

        val accountProvider = ARouter.getInstance().navigation(IAccountProvider::class.java)

        // account() may be null. Only with an account is the request sent, using its userToken and
        // keyed by this activity's hashCode.
        accountProvider.account()?.run {
            val request = LogoutOpenProtocol.LogoutRequest(this.tokenInfo.userToken)
            LogoutOpenProtocol().sendRequestByJson(this@LogoutDialogActivity.hashCode(), request, LogoutResultCallback())
            return
        }

        finish()


    }

    /**
     * Every exit path passes through here, so the dialog and the loading indicator are removed
     * before the activity closes.
     */
    override fun finish() {
        removeMyCurrentdialog()
        hideLoadingDialog()
        super.finish()
    }


    /**
     * The cancel result is set before the default back handling runs.
     */
    override fun onBackPressed() {
        cancelLogout()
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the presenter is created, because the listener's success path
        // reads mILogoutRepository.
        LogoutComponentFactory.builder().run {
            accountCoreComponent(AccountCoreHolder.getInstance().getAccountCoreComponent())
            build().inject(this@LogoutDialogActivity)
        }
        logoutPresenter = LogoutPresenter(this, createPresenterListener())
        logoutPresenter!!.showDialog()
    }

}
