package com.heytap.store

import android.content.Context
import android.text.format.Formatter
import android.util.Log
import com.heytap.store.businessbase.helpers.ParameterConfig
import com.heytap.store.config.BuildConfig
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.AppLogger
import java.io.File
import app.dispatch.DispatcherHolder

/**
 * Every value is read from BuildConfig, so it is fixed at build time; lazy only delays the first
 * read.
 */
object AppEnvironment {
    /**
     *  是否为debugger模式
     */
    fun isDebug(): Boolean = BuildConfig.DEBUG

    /**
     * 是否为预发布渠道
     */
    private val isPreview: Boolean by lazy { BuildConfig.FLAVOR_ENVIRONMENT == BuildConfig.PREVIEW }

    /**
     * 是否为商用渠道
     */
    private val isProduction: Boolean by lazy { BuildConfig.FLAVOR_PACKAGE_TYPE == BuildConfig.PRODUCTION }

    /**
     * 应用版本号
     */
    val versionCode: Int by lazy { BuildConfig.VERSION_CODE }

    /**
     * 应用版本名称
     */
    val versionName: String by lazy { BuildConfig.VERSION_NAME }

    /**
     * 应用的应用包名
     */
    private val packageName: String by lazy { BuildConfig.APPLICATION_ID }

    /**
     * 应用打包时间
     */
    private val packagingTime: String by lazy { BuildConfig.PACKAGING_TIME }

    /**
     * 应用Alita环境地址
     */
    val baseUrl: String by lazy { BuildConfig.ALITA_GATEWAY_URL }
    val memberUrl: String by lazy { BuildConfig.MEMBER_HOST }

    private val logLevel: Int by lazy { Log.VERBOSE }

    private val dataPath: String by lazy { BuildConfig.DATA_PATH }

    val applicationId: String by lazy { BuildConfig.APPLICATION_ID }

    val flavor: String by lazy { BuildConfig.FLAVOR }

    val buildType: String by lazy { BuildConfig.BUILD_TYPE }

    private val environment: String by lazy { BuildConfig.ENVIRONMENT }

    val isOfficial: Boolean by lazy { BuildConfig.FLAVOR_ENVIRONMENT == BuildConfig.OFFICIAL }

    val isPre: Boolean by lazy { BuildConfig.FLAVOR_ENVIRONMENT == BuildConfig.PRE }

    val isH5debug: Boolean by lazy { BuildConfig.h5debug }

    val CLIENT_ID: String by lazy { BuildConfig.CLIENT_ID }

    val ALITA_PRIVATE_KEY: String by lazy { BuildConfig.API_SIGN_PRIVATE_KEY }

    val CLIENT_SE: String by lazy { BuildConfig.CLIENT_SE }
    val ACCOUNT_APP_ID: String by lazy { BuildConfig.ACCOUNT_APP_ID }
    private val ACCOUNT_APP_K: String by lazy { BuildConfig.ACCOUNT_APP_K }
    val isAccountOfficial: Boolean by lazy { BuildConfig.ACCOUNT_ENVIRONMENT }

    /**
     * 判断环境 IS_PRODUCTION_RELEASE: true : Prod, false : Test
     */
    val isProductionReleaseEnvironment: Boolean by lazy { BuildConfig.IS_PRODUCTION_RELEASE }
    /**
     * The second clause can only be true when the first already is, so this equals
     * !isProductionReleaseEnvironment; BuildConfig.DEBUG has no effect on the result.
     */
    val isTestEnv: Boolean by lazy {
        (!isProductionReleaseEnvironment) || ((!isProductionReleaseEnvironment) && BuildConfig.DEBUG)
    }
    val LEGAL_HOST: String by lazy { BuildConfig.LEGAL_HOST }

    // App type 0: India store
    fun isIndiaStoreApp() = run {
        // Each store check calls getAppType() once, on first access, and caches the result, so
        // DispatcherHolder.dispatcher must be set before any of these flags is read; a later
        // change of app type is never seen.
        DispatcherHolder.getDispatcher().getAppType() == 0
    }

    // App type 1: SaaS store
    fun isSaasStoreApp() = run {
        DispatcherHolder.getDispatcher().getAppType() == 1
    }

    // App type 2: Asia-Pacific store
    fun isAPStoreApp() = run {
        DispatcherHolder.getDispatcher().getAppType() == 2
    }

    /**
     * The context parameter is never used here.
     */
    fun initialize(context: Context) {
        // The base URL comes from VIP_HOST, not baseUrl, while the Alita API URL is set from
        // MEMBER_HOST, the same value as memberUrl. ParameterConfig keeps that URL in accessToken,
        // the prefix HomeService's membercore (device bind) calls read.
        ParameterConfig.baseUrl = BuildConfig.VIP_HOST
        ParameterConfig.accessToken = BuildConfig.MEMBER_HOST

        // Reading these properties here runs their lazy initializers, so the logged values are the
        // ones cached for the rest of the process.
        AppLogger.log("****** APP_ENVIRONMENT ******")
        AppLogger.log(" APPLICATION_ID: " + applicationId)
        AppLogger.log(" isDebug: " + isDebug())
        AppLogger.log(" FLAVOR: " + flavor)
        AppLogger.log(" BUILD_TYPE: " + buildType)
        AppLogger.log(" VERSION_CODE: " + versionCode)
        AppLogger.log(" VERSION_NAME: " + versionName)
        AppLogger.log(" BASE_URL: " + baseUrl)
        AppLogger.log("***************************")
    }

    // the older generation's settings show and clear the cache through these
    private fun cacheDirs(): List<File> = AppContextHolder.get().let { listOfNotNull(it.cacheDir, it.externalCacheDir) }

    /** Bytes in the app's cache folders. */
    fun cacheSize(): Long = cacheDirs().sumOf { dir -> dir.walkTopDown().filter { it.isFile }.sumOf { it.length() } }

    /** [cacheSize] for display, e.g. "1.2 MB". */
    fun formatCacheSize(): String = Formatter.formatFileSize(AppContextHolder.get(), cacheSize())

    /** Empties the cache folders, keeping the folders. */
    fun clearCache() {
        cacheDirs().forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
