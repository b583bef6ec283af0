/*
 * Serves the account-core interface registered with ARouter, answering queries from in-memory
 * copies of the latest local account rows. init injects AccountStorage, prepares cloud config and
 * a DataSourceDispatch, then runs observeAccountData. That method wires three observers: migration
 * events trigger a restore or a local wipe, the package-scoped record drives sync or clear plus a
 * content-URI notice, and the active account row feeds the status getters.
 */
package com.platform.usercenter.ac.storage.provider

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.dormefen.usercenter.account.userinfo.api.IUserInfoProvider
import com.torlevex.usercenter.api.IOpenProvider
import com.torlevex.usercenter.api.provider.IVipProvider
import com.platform.usercenter.ac.storage.CloudConfigService
import com.platform.usercenter.ac.storage.PhoneNumberMapFunction
import com.platform.usercenter.ac.storage.datahandle.DataSourceDispatch
import com.platform.usercenter.ac.storage.db.DataMigratedType
import com.platform.usercenter.ac.storage.repository.AccountStorage
import com.platform.usercenter.ac.storage.table.AccountEntity2
import com.platform.usercenter.ac.storage.table.AccountInfo
import com.platform.usercenter.ac.utils.AccountUtil
import com.platform.usercenter.ac.utils.ProcessUtil
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider
import com.platform.usercenter.appinfo.AppUtil
import com.platform.usercenter.appinfo.log.Logger
import com.platform.usercenter.bus.EventBus2
import com.platform.usercenter.common.config.AccountConfig2
import javax.inject.Inject

@Route(path = "/account_core/account_base_main", name = "帐号核心层对外接口")
class StorageProvider : IAccountCoreProvider {

    /**
     * This field is filled by the inject call in init, and any use before init throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mStorage: AccountStorage

    /**
     * When true, record changes still sync or clear through DataSourceDispatch, but no content-URI
     * notice is sent.
     */
    @Inject
    @JvmField
    var suppressNotify = false

    /**
     * From API 28 the handler posts asynchronous messages, which sync barriers on the main looper
     * don't hold back; older versions use a plain handler.
     */
    private fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler.createAsync(looper)
        } else Handler(looper)
    }

    private lateinit var mDataSourceDispatch: DataSourceDispatch

    override fun init(context: Context) {
        PhoneNumberMapFunction.Injector.getInstance().component.inject(this)
        CloudConfigService.Initializer.init(context)
        mDataSourceDispatch = DataSourceDispatch(false)
        // observeForever must run on the main thread. In the main process the setup is posted to
        // the main looper; elsewhere init itself has to be called on the main thread.
        if (ProcessUtil.isMainProcess()) {
            val handler = createHandler(Looper.getMainLooper())
            handler.post {
                observeAccountData(context)
            }
        } else {
            observeAccountData(context)
        }
    }

    private fun observeAccountData(context: Context) {
        EventBus2.getInstance()
            .getLiveData("ac_data_migrating", DataMigratedType::class.java)
            ?.observeForever {
                val name = it.name
                Logger.log("dispatch_restore", "start migrate")
                // Each event starts a new restore for that type name. Non-null data is copied into
                // storage, while null means nothing could be restored and the user is logged out
                // locally.
                mDataSourceDispatch.restoreData(name).observeForever { data ->
                    if (data != null) {
                        mStorage.insertAll(data.accounts)
                        mStorage.insertAllSecondary(data.secondaryTokens)
                        Logger.log("dispatch_restore", "migrate success")
                    } else {
                        //清除本地缓存
                        AccountUtil.clearLocalData(context.applicationContext, false)
                        AccountUtil.clearCache(context.applicationContext)
                        // Each provider lookup may return null when ARouter can't resolve it, and
                        // that provider's cleanup is then skipped.
                        val routerManager = ARouter.getInstance()
                        //清理通知
                        val openProvider =
                            routerManager.navigation(IOpenProvider::class.java)
                        openProvider?.let { provider ->
                            val packageName = context.packageName
                            provider.startPullMsgBox(context, true)
                            provider.bindAndDel(context, "FAMILY_INVITE", packageName)
                            provider.bindAndDel(context, "LOGOUT", packageName)
                        }
                        //清除用户信息
                        val userInfoProvider = routerManager.navigation(IUserInfoProvider::class.java)
                        userInfoProvider?.clearLogoutSPCache()
                        //清除会员信息
                        val vipProvider = routerManager.navigation(IVipProvider::class.java)
                        vipProvider?.logoutNotice()
                        Logger.log("dispatch_restore", "migrate fail, data is not exist or restore fail")
                    }
                }
            }

        val packageName = context.packageName
        val signature = AppUtil.getSignature(packageName, context)

        // distinctUntilChanged drops emissions equal to the previous one, so an unchanged record
        // never triggers a sync or a notify.
        mStorage.queryInfoByPkg(packageName, signature)
            .distinctUntilChanged().observeForever(object : Observer<AccountEntity2?> {
                // isInitial lets the first emission only fill the cache; only later changes sync
                // or clear the dispatch data and notify the content URI.
                private var isInitial = true
                override fun onChanged(record: AccountEntity2?) {
                    accountRecord = record
                    if (!isInitial) {
                        if (accountRecord != null) {
                            // For example, a record going from present to null calls clearAccount
                            // once and then notifies, unless suppressNotify is set.
                            mDataSourceDispatch.syncAccount(mStorage)
                        } else {
                            mDataSourceDispatch.clearAccount()
                        }
                        if (!suppressNotify) {
                            context.contentResolver.notifyChange(buildAccountUri(), null)
                        }
                    }
                    isInitial = false
                }
            })

        mStorage.queryInfoAliveId("1")
            .distinctUntilChanged().observeForever(object : Observer<AccountInfo?> {
                override fun onChanged(info: AccountInfo?) {
                    migratedAccount = info
                }
            })
    }

    private fun buildAccountUri(): Uri {
        val uri =
            "content://${AccountConfig2.getAuthority()}/DBAccountStatusEntity"
        return Uri.parse(uri)
    }

    /**
     * Both caches are written only by the observers above and stay null until the first emission.
     */
    private var accountRecord: AccountEntity2? = null
    private var migratedAccount: AccountInfo? = null

    /**
     * A loginStatus of "-1" wins over the token check, so such a row reports login fail even when
     * accountRecord exists. With another status, a null accountRecord gives no_small_token and a
     * present one gives and_small_token.
     */
    override fun accountStatus(): String {
        val account = migratedAccount
        return if (account != null) {
            if (account.loginStatus == "-1") {
                "has_user_data_and_login_fail"
            } else if (accountRecord == null) {
                "has_user_data_no_small_token"
            } else {
                "has_user_data_and_small_token"
            }
        } else {
            "no_user_data"
        }
    }

    override fun checkHasAccount(): Boolean {
        return migratedAccount != null
    }

    override fun getDefaultAccount(): String? {
        return migratedAccount?.let { Gson().toJson(it) }
    }

    override fun getDeviceId(): String? {
        return accountRecord?.accountInfo?.deviceId
    }

    override fun getSSOID(): String? {
        return accountRecord?.accountInfo?.ssoid
    }

    override fun getSecondaryToken(context: Context): String? {
        return accountRecord?.secondaryToken?.token
    }

    override fun account(): AccountEntity2? {
        return accountRecord
    }
}
