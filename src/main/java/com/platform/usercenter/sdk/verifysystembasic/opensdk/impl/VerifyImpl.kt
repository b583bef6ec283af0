/*
 * Sets up the verify SDK and starts its verification activities. init must run first. It fills in
 * a default VerifySdkConfig when none exists, may configure OpenSdkClient, builds the account
 * URLs, starts event tracking with a session id, injects app dependencies and initializes
 * biometric status. Each start method then installs web JS API interceptors keyed to a device id
 * and a session id. It then starts an activity whose Intent carries the parameters and a Messenger
 * that wraps the caller's Handler. startVerifyForResult can also reconfigure the open SDK and the
 * URLs for a single call when its parameters request it.
 */
package com.platform.usercenter.sdk.verifysystembasic.opensdk.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Messenger
import android.text.TextUtils
import com.heytap.usercenter.accountsdk.utils.GsonUtil
import com.oplus.nearx.track.TrackApi
import com.platform.usercenter.BaseApp
import com.platform.usercenter.ac.env.AccountUrlProvider
import com.platform.usercenter.basic.provider.UCCommonXor8Provider
import com.platform.usercenter.bizuws.BizUwsAgent
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace
import com.platform.usercenter.sdk.verifysystembasic.biometric.AuthenticateUtil
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessExtraParams
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessParamConfig
import com.platform.usercenter.sdk.verifysystembasic.di.VerifySystemAppInject
import com.platform.usercenter.sdk.verifysystembasic.open.OpenSdkClient
import com.platform.usercenter.sdk.verifysystembasic.open.OpenSdkConfig
import com.platform.usercenter.sdk.verifysystembasic.open.VerifySdkClient
import com.platform.usercenter.sdk.verifysystembasic.open.VerifySdkConfig
import com.platform.usercenter.sdk.verifysystembasic.opensdk.BiometricAgent
import com.platform.usercenter.sdk.verifysystembasic.static_.UwsGetTokenInterceptorImpl
import com.platform.usercenter.sdk.verifysystembasic.static_.UwsHeaderInterceptorImpl
import com.platform.usercenter.sdk.verifysystembasic.static_.UwsLogInterceptorImpl
import com.platform.usercenter.sdk.verifysystembasic.trace.rumtime.IUploadFactory
import com.platform.usercenter.sdk.verifysystembasic.trace.rumtime.ITraceInterceptor
import com.platform.usercenter.sdk.verifysystembasic.trace.rumtime.VerifySysAutoTrace
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity
import com.platform.usercenter.sdk.verifysystembasic.utils.ApkInfoUtil
import com.platform.usercenter.sdk.verifysystembasic.webview.interceptors.VerifyPermissionInterceptor
import com.platform.usercenter.tools.ApkInfoHelper
import com.platform.usercenter.tools.device.OpenIDHelper
import com.platform.usercenter.tools.device.UCDeviceInfoUtil
import com.platform.usercenter.tools.env.EnvConstantManager
import com.platform.usercenter.tools.log.UCLogUtil
import com.platform.usercenter.tools.os.UCOSVersionUtil
import com.platform.usercenter.tools.os.UCRuntimeEnvironment
import com.platform.usercenter.tools.os.Version
import com.platform.usercenter.tools.statistics.ISession
import com.platform.usercenter.tools.statistics.ISessionFactory
import com.platform.usercenter.tools.statistics.SessionFactory
import com.platform.usercenter.tools.statistics.SessionId

internal class VerifyImpl : VerifyAgentInterface {

    /**
     * Each place that fetches the tracking instance parses this with toLong, so it must stay a
     * numeric string; here it selects instance 0.
     */
    private val obusSyId = "0"
    /**
     * The key and secret are passed to TrackApi.AppConfig.Builder in initObus.
     */
    private val obusSyKey = "YOUR_APP_KEY"
    private val obusSysSecret = "YOUR_APP_SECRET"

    /**
     * Tracking setup happens in a set order. The global config uses the region mark with debug
     * off, then the app config goes to the instance for obusSyId. initStatic runs last, so its
     * upload factory writes to an instance that is already configured.
     */
    private fun initObus(sessionId: String) {
        val trackConfig = TrackApi.Config.Builder(UCDeviceInfoUtil.getRegionMark())
            .setDebug(false)
            .build()
        TrackApi.z.init(BaseApp.mContext.applicationContext as Application, trackConfig)
        val appConfig = TrackApi.AppConfig.Builder(obusSyKey, obusSysSecret)
            .build()
        TrackApi.z.getInstance(obusSyId.toLong()).setAppConfig(appConfig)
        initStatic(sessionId)
    }

    /**
     * Both fields stay null until init runs; before that, getSessionId returns an empty string.
     */
    private var mSessionFactory: ISessionFactory? = null
    private var mPreviousSession: ISession? = null

    /**
     * 统计
     */
    private fun initStatic(sessionId: String) {
        // Registers the trace pipeline. The interceptor supplies the common fields for each event,
        // and the upload factory forwards finished maps to the tracking instance.
        VerifySysAutoTrace.Builder().addTraceInterceptor(object : ITraceInterceptor {
            override fun intercept(rawMap: MutableMap<String, String>): MutableMap<String, String> {
                // The map is built from sessionId, which is captured once when init runs, so every
                // traced event carries that same id, plus current device data.
                val map = LinkedHashMap<String, String>()
                map["session_id"] = sessionId
                map["reqpkg"] = ApkInfoUtil.getBusinessPkgName(BaseApp.mContext)
                map["app_version"] = (ApkInfoHelper.getVersionName(BaseApp.mContext))
                // Open ID headers are added only on Android Q and above.
                if (Version.hasQ()) {
                    val openIdHeader = OpenIDHelper.getOpenIdHeader(BaseApp.mContext)
                    map.putAll(openIdHeader)
                }
                // A null IMEI is sent as an empty string.
                map["IMEI"] = (UCDeviceInfoUtil.getOSIMEI(BaseApp.mContext) ?: "")
                map["os_version"] = (UCDeviceInfoUtil.getOsVersionRelease())
                map["rom_version"] = (UCOSVersionUtil.getOsVersion())
                map["AndroidVersion"] = (UCDeviceInfoUtil.getOsVersionSDK())
                map["regionMask"] = (UCDeviceInfoUtil.getRegionMark())
                map["curRegion"] = (UCOSVersionUtil.getCurRegion())
                map["region"] = (UCOSVersionUtil.getCurRegion())
                map["StatisticsHelper.K_ISEXP"] = if (UCRuntimeEnvironment.sIsExp) "true" else "false"
                // The timestamp is included only when the environment reports DEBUG.
                if (EnvConstantManager.getInstance().DEBUG()) {
                    map["timestamp"] = (System.currentTimeMillis().toString())
                }
                return map
            }
        }).uploadFactory(object : IUploadFactory {
            override fun upload(updateMap: Map<String, String>) {
                val log_tag = updateMap["log_tag"]
                val event_id = updateMap["event_id"]
                val map: HashMap<String, String> = HashMap(updateMap)
                // An event with an empty or missing log_tag or event_id is dropped without
                // tracking. Otherwise the copied map goes to trackEvent together with both values.
                if (!TextUtils.isEmpty(log_tag) && !TextUtils.isEmpty(event_id)) {
                    TrackApi.z.getInstance(obusSyId.toLong()).trackEvent(log_tag!!, event_id!!, map)
                }

            }
        }).create()


    }

    private fun initUws(
        context: Context,
        deviceId: String,
        sessionId: String
    ) {
        val product = ApkInfoUtil.getProductStr(context)
        // Builds the web agent for the app's product string with four JS API interceptors;
        // deviceId reaches only the header interceptor.
        BizUwsAgent.Builder(context, product)
            .addJsApiInterceptor(UwsGetTokenInterceptorImpl())
            .addJsApiInterceptor(UwsHeaderInterceptorImpl(deviceId))
            .addJsApiInterceptor(UwsLogInterceptorImpl())
            .addJsApiInterceptor(VerifyPermissionInterceptor())
            .build()
    }

    override fun init(context: Context) {
        // BaseApp must hold the application context first, because initObus and the trace
        // interceptor read BaseApp.mContext.
        BaseApp.init(context.applicationContext)
        // Creates a fresh factory and a root session; getSessionId derives every later session
        // from this root.
        mSessionFactory = SessionFactory()
        mPreviousSession = mSessionFactory!!.build(SessionId())
        // A default config is filled in only when none has been set. isOp needs all three
        // conditions: UCDeviceInfoUtil.isRed true, the exp runtime flag, and a package version
        // code of at least 82800.
        if (VerifySdkClient.get().verifySdkConfig == null) {
            val isOp: Boolean = UCDeviceInfoUtil.isRed(context) && UCRuntimeEnvironment.sIsExp &&
                    ApkInfoHelper.getVersionCode(context, UCCommonXor8Provider.getPkgnameOpHtXor8()) >= 82800
            UCLogUtil.i("VerifyImpl", "config is null isOP = $isOp")
            VerifySdkClient.get()
                .init(
                    VerifySdkConfig.Builder().isExp(UCRuntimeEnvironment.sIsExp)
                        .isOverseaOp(isOp)
                        .create()
                )
        }
        val verifySdkConfig = VerifySdkClient.get().verifySdkConfig
        // When isOpen is set, OpenSdkClient takes its brand, region and exp values from the stored
        // config.
        if (verifySdkConfig.isOpen) {
            UCLogUtil.i("VerifyImpl", "config is open")
            OpenSdkClient.get().init(
                OpenSdkConfig.Builder().curBrand(verifySdkConfig.curBrand)
                    .curRegion(verifySdkConfig.curRegion)
                    .isExp(verifySdkConfig.isExp).isOpen(verifySdkConfig.isOpen).create()
            )
        }
        val env = EnvConstantManager.getInstance().ENV()
        // Server and web URLs both come from the current ENV, and the oversea flag and exp come
        // from the config.
        val provider = AccountUrlProvider.Builder()
            .opUrl(verifySdkConfig.isOverseaOp)
            .serverUrl(env)
            .webUrl(env)
            .exp(verifySdkConfig.isExp)
            .create()
        // Tracking starts before dependency injection and biometrics, using a session id derived
        // from the root session built above.
        initObus(getSessionId())
        VerifySystemAppInject.init(
            context.applicationContext,
            provider.getServerUrl(),
            provider.h5StaticUrl,
            EnvConstantManager.getInstance().DEBUG()
        )
        //初始化生物识别
        BiometricAgent.initBiometricStatus()
    }

    override fun startTeenageVerifyForResult(
        activity: Context,
        app: String,
        scene: String,
        processToken: String,
        handler: Handler
    ) {
        // The teenage flow always clears the device id, so the header interceptor receives an
        // empty string, and each call builds a new session id.
        AuthenticateUtil.deviceId = ""
        initUws(activity, AuthenticateUtil.deviceId.toString(), getSessionId())
        // Sent through the trace pipeline registered in initStatic.
        VerifySysAutoTrace.get()
            .upload(TechnologyTrace.teenageVerify("startTeenageVerifyForResult", "VerifyImpl"))
        val intent = Intent(activity, TeenageAuthActivity::class.java)
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. This
        // assignment replaces any existing flags, which is why CLEAR_TOP is added afterwards.
        if (activity !is Activity) {
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        }
        // If TeenageAuthActivity is already in the task, the activities above it are cleared
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("KEY_SCENE_PARAM", scene)
        intent.putExtra("KEY_PACKAGE_PARAM", app)
        intent.putExtra("KEY_PROCESS_TOKEN_PARAM", processToken)
        // The Messenger lets the started activity send Messages that are delivered to handler.
        val msg = Messenger(handler)
        intent.putExtra("key_messenger", msg)
        activity.startActivity(intent)
    }

    override
    fun startVerifyForResult(
        activity: Context,
        param: VerifyBusinessParamConfig,
        handler: Handler,
        isPanel: Boolean?,
        extraParams: VerifyBusinessExtraParams?
    ) {
        // Without extraParams, deviceId becomes null, and toString then gives the header
        // interceptor the text "null".
        AuthenticateUtil.deviceId = extraParams?.deviceId
        initUws(activity, AuthenticateUtil.deviceId.toString(), getSessionId())
        // Reconfigures for this call only. Brand, region and exp come from param, while the
        // oversea URL flag still comes from the config stored by init, so init must have run.
        if (param.isOpen) {
            val isOpen: Boolean = param.isOpen
            UCLogUtil.i("startVerifyForResult#isOpen=$isOpen")
            OpenSdkClient.get().init(
                OpenSdkConfig.Builder().curBrand(param.curBrand)
                    .curRegion(param.curRegion)
                    .isExp(param.isExp).isOpen(param.isOpen).create()
            )
            val verifySdkConfig = VerifySdkClient.get().verifySdkConfig
            val env = EnvConstantManager.getInstance().ENV()
            val provider = AccountUrlProvider.Builder()
                .opUrl(verifySdkConfig.isOverseaOp)
                .serverUrl(env)
                .webUrl(env)
                .exp(param.isExp)
                .create()
            // Runs before the startActivity call below, using URLs recomputed with param.isExp.
            VerifySystemAppInject.init(
                activity.applicationContext,
                provider.getServerUrl(),
                provider.h5StaticUrl,
                EnvConstantManager.getInstance().DEBUG()
            )
        }
        val intent = Intent(activity, VerifySystemBasicMainActivity::class.java)
        if (activity !is Activity) {
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("key_is_panel", isPanel)
        intent.putExtra("key_verify_param", param)
        // Extra params are passed as a JSON string, and the key is absent when extraParams is
        // null.
        extraParams?.let {
            val extraParamsStr = GsonUtil.toJson(extraParams)
            intent.putExtra("key_extra_params", extraParamsStr)
        }
        val msg = Messenger(handler)
        intent.putExtra("key_messenger", msg)
        activity.startActivity(intent)
    }

    /**
     * Builds a new session from the root created in init and returns its unique() value, or an
     * empty string when init has not run.
     */
    private fun getSessionId(): String {
        val session: ISession? = mSessionFactory?.build(mPreviousSession)
        return session?.unique() ?: ""
    }
}
