/*
 * Sets up the account SDK, its web layer and the credit agent at application start, but only once
 * the privacy agreement is accepted. initAccountSdk installs the web config first, then picks one
 * of two AcAccountManager configs depending on the ROM vendor and whether any listed account
 * package is installed, and finally switches the account environment outside official builds.
 * initCreditAgent selects the SDK environment and wires dispatchers that answer the credit agent
 * with data from the lazily located UserService, the region helper and device checks. Any failure
 * in the SDK setup falls back to the open-account config.
 */
package com.heytap.store.context.initializer

import android.app.Application
import android.content.Context
import android.os.Build
import com.heytap.store.AppEnvironment
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.config.BuildConfig
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.PackageHelper
import com.heytap.store.platform.tools.DeviceInfoUtils
import com.heytap.store.util.RegionHelper
import com.heytap.store.util.isPrivacyAgreed
import com.heytap.user.UserService
import com.heytap.usercenter.accountsdk.AccountAgent
import com.heytap.usercenter.accountsdk.AccountSDKConfig
import com.heytap.webpro.jsapi.IJsApiCallback
import com.heytap.webpro.jsapi.IJsApiFragment
import com.heytap.webpro.jsapi.JsApiObject
import com.liulishuo.okdownload.OkDownloadProvider
import com.platform.account.webview.api.AppConfigHolder
import com.platform.account.webview.api.config.AppConfig
import com.platform.usercenter.account.ams.AcAccountConfig
import com.platform.usercenter.account.ams.AcAccountManager
import com.platform.usercenter.account.ams.AcOpenAccountConfig
import com.platform.usercenter.account.sdk.open.web.AcOpenWhiteListHelper
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.credits.AccountCallBack
import com.platform.usercenter.credits.UCCreditAgent
import com.platform.usercenter.credits.UcAccountDispatcher
import com.platform.usercenter.credits.UcBaseDispatcher
import com.platform.usercenter.credits.UcExternalInfoDispatcher
import com.platform.usercenter.credits.UcMemberInfoDispatcher
import com.platform.usercenter.env.AccountEnvSwitch
import app.dispatch.DispatcherHolder
import locator.ServiceLocator
import java.util.Locale

class AccountSdkInitializer : ApplicationInitializer {

    /**
     * The companion doubles as the creator; createInitializer ignores its parameter map and
     * returns a new instance each time.
     */
    companion object : ApplicationInitializerCreator<AccountSdkInitializer> {

        /** True while a flow that leaves the app for an SDK screen is loading (the old mall's trade-in test sets it). */
        val loadingState = androidx.databinding.ObservableBoolean()

        override fun createInitializer(parameter: Map<String, Any>): AccountSdkInitializer {
            return AccountSdkInitializer()
        }
    }

    /**
     * The first read of userService queries ServiceLocator and caches the result, including null,
     * for the life of this instance; later reads never look up again.
     */
    private val userServiceLazy = lazy<UserService?> {
        ServiceLocator.instance.getService(UserService::class.java)
    }

    private val userService: UserService?
        get() = userServiceLazy.value

    /**
     * Checked one by one by hasAccountAppInstalled, which returns true at the first package
     * PackageHelper reports as installed.
     */
    private val accountPackages = setOf(
        "com.heytap.usercenter",
        "com.heytap.member",
        "com.heytap.vip",
        "com.oppo.usercenter",
        "com.oplus.member",
        "com.oplus.vip",
        "com.oplus.account",
        "com.ixlalor.account",
        "com.ixlalor.member"
    )

    /**
     * Used only on the installed-account-app path; the credentials come straight from BuildConfig,
     * and the country code is looked up and logged but not put into the config.
     */
    private fun createAcAccountConfig(): AcAccountConfig {
        val code = RegionHelper.getInstance().getCountryCode()
        AppLogger.log("CurrentCountryCode=$code")
        return AcAccountConfig.Builder()
            .setAppId(BuildConfig.ACCOUNT_APP_ID)
            .setAppKey(BuildConfig.ACCOUNT_APP_K)
            .setIsOpHeytap(false)
            .create()
    }

    /**
     * The JS API interceptor delegates to isJsApiAllowed, so web pages opened by the account SDK
     * can call JS APIs only from domains the open-account whitelist accepts.
     */
    private fun initWebConfig(application: Application) {
        AppConfigHolder.setAppConfig(
            AppConfig.Builder(application)
                .setBusinessId("account")
                .setBrand(AcOpenAccountConfig.Brand.BRAND_HEYTAP.name)
                .setRegionCode(RegionHelper.getInstance().getCountryCode())
                .setIsOpenSdk(true)
                .setJsApiInterceptor(::isJsApiAllowed)
                .build()
        )
    }

    private fun hasAccountAppInstalled(): Boolean {
        for (pkg in accountPackages) {
            if (PackageHelper.isInstalled(pkg)) return true
        }
        return false
    }

    /**
     * App type 0 always reports country "IN"; every other type uses the region helper. Example:
     * type 2 with an empty BuildConfig app key takes the second built-in pair, while type 3 keeps
     * the BuildConfig values unchanged.
     */
    fun buildOpenAccountConfig(): AcOpenAccountConfig? {
        val appType = DispatcherHolder.getDispatcher().getAppType()
        val country: String
        country = if (appType == 0) {
            "IN"
        } else {
            RegionHelper.getInstance().getCountryCode()
        }
        var appId: String = BuildConfig.ACCOUNT_APP_ID
        var appKey: String = BuildConfig.ACCOUNT_APP_K
        // fall back to built-in credentials per app type
        if (appId.isEmpty() || appKey.isEmpty()) {
            if (appType == 0) {
                appId = "APP_ID_PLACEHOLDER_0"
                appKey = "APP_KEY_PLACEHOLDER_0"
            } else if (appType == 2) {
                appId = "APP_ID_PLACEHOLDER_2"
                appKey = "APP_KEY_PLACEHOLDER_2"
            } else if (appType == 1) {
                appId = "APP_ID_PLACEHOLDER_1"
                appKey = "APP_KEY_PLACEHOLDER_1"
            }
        }
        return AcOpenAccountConfig.Builder()
            .setAppId(appId)
            .setAppKey(appKey)
            .setBrand(AcOpenAccountConfig.Brand.BRAND_HEYTAP)
            .setCountry(country)
            .create()
    }

    fun initAccountSdk(application: Application) {
        try {
            initWebConfig(application)
            // Upper-casing with Locale.ROOT keeps the comparison independent of the device
            // language, whose case rules could otherwise alter letters.
            val vendor = DeviceInfoUtils.getRomVendor().uppercase(Locale.ROOT)
            if ("OPPO" == vendor) {
                // Only a matching vendor with at least one listed package installed gets the
                // BuildConfig-based config; every other device uses the open-account config.
                if (hasAccountAppInstalled()) {
                    AcAccountManager.init(application, createAcAccountConfig()) // OPPO + 装了账号APP
                } else {
                    initAccountManagerDefault(application)
                }
            } else {
                initAccountManagerDefault(application) // 其他品牌
            }
            //env
            if (AppEnvironment.isOfficial && AppEnvironment.isAccountOfficial) {
                // 正式环境，不需要切换环境
            } else {
                // Outside the build where both official flags hold, the account SDK gets a fixed
                // environment value of 1, and its debug flag follows AppEnvironment.
                AccountEnvSwitch.setEnv(1, false)
                AccountEnvSwitch.setDebug(AppEnvironment.isDebug())
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Any exception from the steps above is printed, then the open-account config is
            // installed so the manager still ends up initialised.
            initAccountManagerDefault(application)
        }
    }

    override fun initialize(application: Application) {
        // Without privacy consent neither the account SDK nor the credit agent is set up, but the
        // log switch below still runs on every start.
        if (isPrivacyAgreed()) {
            initAccountSdk(application)
            initCreditAgent(application)
        }
        AcLogUtil.switchDebug(AppEnvironment.isDebug());
    }

    private fun initAccountManagerDefault(application: Application) {
        AcAccountManager.init(application, buildOpenAccountConfig())
    }

    private fun isJsApiAllowed(
        url: String?,
        fragment: IJsApiFragment?,
        jsApiObject: JsApiObject?,
        callback: IJsApiCallback?
    ): Boolean {
        return AcOpenWhiteListHelper.isAvailableDomain(url)
    }

    fun initCreditAgent(application: Application) {
        // The release environment needs both isOfficial and isAccountOfficial; if either is false
        // the credit SDK points at its first test environment.
        if (AppEnvironment.isOfficial && AppEnvironment.isAccountOfficial) {
            // 正式环境，不需要切换环境
            AccountAgent.config(
                    AccountSDKConfig.Builder()
                            .env(AccountSDKConfig.ENV.ENV_RELEASE))
        } else {
            AccountAgent.config(
                    AccountSDKConfig.Builder()
                            .env(AccountSDKConfig.ENV.ENV_TEST_1))
        }
        UCCreditAgent.Builder(application)
            .setBaseDispatcher(AccountBaseDispatcher())
            .setMemberInfoDispatcher(AccountMemberInfoDispatcher())
            .setExternalInfoDispatcher(AccountExternalInfoDispatcher())
            .setAccountDispatcher(object : UcAccountDispatcher {
                override fun getAccountEntity(
                    context: Context?,
                    back: AccountCallBack<AccountCallBack.AccountEntity>?
                ) {
                    // Every field except the token is null when no UserService is found; the token
                    // comes from AcAccountManager using OkDownloadProvider's context instead of
                    // the context passed in.
                    val entity = AccountCallBack.AccountEntity()
                    entity.ssoid = userService?.getSsoid()
                    entity.accountName = userService?.getUserName()
                    entity.accountCountry = userService?.getAccountCountry()
                    entity.authToken = AcAccountManager.getOldToken(
                        OkDownloadProvider.context
                    )
                    entity.userName = userService?.getUserName()
                    back?.callBack(entity)
                }

                override fun getToken(context: Context?): String {
                    // Returns an empty string when the context or the service is missing or the
                    // service yields no token, so callers never receive null.
                    return context?.let { userService?.getToken(it) } ?: ""
                }

                override fun isLogin(context: Context?): Boolean {
                    // Reports logged out when no UserService could be located.
                    return userService?.isLogin() ?: false
                }

                override fun reqSignInAccount(
                    context: Context?,
                    back: AccountCallBack<AccountCallBack.ReSigninInfo>?
                ) {
                    back?.callBack(null)
                }

            })
            .build()
    }

    internal class AccountBaseDispatcher : UcBaseDispatcher {

        override fun getHostRegion(context: Context?): String {
            return RegionHelper.getInstance().getCountryCode()
        }

    }

    internal class AccountMemberInfoDispatcher : UcMemberInfoDispatcher {

        override fun getMemberBrand(context: Context?): UcMemberInfoDispatcher.Brand {
            return UcMemberInfoDispatcher.Brand.BRAND_GREEN
        }

    }

    internal class AccountExternalInfoDispatcher : UcExternalInfoDispatcher {

        override fun getDeviceType(context: Context?): UcExternalInfoDispatcher.DeviceType {
            // The pad check comes first, so a device that is both a pad and a foldable is reported
            // as a pad.
            return if (SplitUtils.isPad()) {
                UcExternalInfoDispatcher.DeviceType.DEVICE_TYPE_PAD
            } else if (SplitUtils.isFoldDevice) {
                UcExternalInfoDispatcher.DeviceType.DEVICE_TYPE_FOLDPHONE
            } else {
                UcExternalInfoDispatcher.DeviceType.DEVICE_TYPE_MOBILE
            }
        }

        override fun isExternalDevice(context: Context?): Boolean {
            val vendor = DeviceInfoUtils.getRomVendor().uppercase(Locale.ROOT)
            // True for any ROM vendor other than the one literal checked here, compared
            // upper-cased as in initAccountSdk.
            return "OPPO" != vendor
        }

        override fun getBusinessSystem(context: Context?): String {
            return Build.MANUFACTURER
        }

        override fun getSettingRegion(context: Context?): String {
            return RegionHelper.getInstance().getCountryCode()
        }

        override fun isExp(context: Context?): Boolean {
            // Always true, whatever the device or region.
            return true
        }

    }
}
