/*
 * Registers the device for HeytapPush once privacy consent has been given. initialize checks that
 * consent, and initPush initializes the push manager and then fetches device info on a background
 * thread. Registration continues on the UI thread only when that lookup returns non-null.
 * PushCallback receives the SDK's results: a successful registration stores the register ID in
 * EasyDataStore, and failures are logged and reported through ReportSDKHelper.
 */
package com.heytap.store.context.initializer

import android.annotation.SuppressLint
import android.app.Application
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.heytap.store.base.core.datareport.helper.ReportSDKHelper
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.config.BuildConfig
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.util.AnalyticsHelper
import com.heytap.store.util.isPrivacyAgreed
import com.oplus.nearx.cloudconfig.api.AreaCode
import app.dispatch.DispatcherHolder

class OPushInitializer : ApplicationInitializer {

    companion object : ApplicationInitializerCreator<OPushInitializer> {
        private val TAG = OPushInitializer::class.java.simpleName
        private var cachedOpenId = ""

        fun getTag(): String {
            return TAG
        }

        fun initPush(application: Application) {
            // Exceptions thrown synchronously by init or while scheduling the lookup are printed
            // and otherwise swallowed, so startup continues without push.
            try {
                HeytapPushManager.init(application, true)
                fetchOpenId(application)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun fetchOpenId(application: Application) {

            // The device-info call runs off the main thread, and only whether it is null decides
            // whether to register. Registration itself is moved back to the UI thread.
            doAsync {
                val openId = AnalyticsHelper.getDeviceInfo()
                runOnUiThread {
                    if (openId != null) {
                        registerPush(application)
                    }
                }
            }


        }

        @SuppressLint("CheckResult")
        fun loadRegisterId(application: Application) {
            val registerId = EasyDataStore.getStringData("registerId", "")
            if (registerId.isNotEmpty()) {
            }
        }

        private fun registerPush(application: Application) {
            // The cloud config region depends on app type: 1 selects EU, and any other value
            // selects SEA.
            HeytapPushManager.initCloudConfig(
                application,
                if (DispatcherHolder.getDispatcher().getAppType() == 1) AreaCode.EU else AreaCode.SEA
            )
            // The permission request and the support check come before register. On a device that
            // does not support push, nothing is registered and no PushCallback is created.
            HeytapPushManager.requestNotificationPermission()
            if (HeytapPushManager.isSupportPush(application)) {
                HeytapPushManager.register(
                    application,
                    BuildConfig.OPUSH_APP_K,
                    BuildConfig.OPUSH_APP_SE,
                    PushCallback()
                )
            }
        }

        class PushCallback : ICallBackResultService {

            override fun onGetPushStatus(code: Int, status: Int) {
                // Both code and status must be 0 to log at info level; any other pair logs as an
                // error.
                if (code == 0 && status == 0) {
                    AppLogger.i(
                        getTag(),
                        "onGetPushStatus: code=$code,status=$status"
                    )
                } else {
                    AppLogger.e(
                        getTag(),
                        "onGetPushStatus: code=$code,status=$status"
                    )
                }
            }

            override fun onSetPushTime(code: Int, s: String) {

            }

            override fun onRegister(code: Int, registerId: String) {
                // Code 0 means success, and the register ID is stored under the key registerId.
                // Any other code is reported as an init error with the code as text, and the
                // second argument is logged as the message.
                if (code == 0) {
                    AppLogger.d(
                        getTag(),
                        "push registerId=$registerId"
                    )
                    EasyDataStore.putStringData(
                        "registerId",
                        registerId)
                } else {
                    ReportSDKHelper.reportOPushInitError(code.toString(), "")
                    AppLogger.d(
                        getTag(),
                        "register failed with: code=$code,msg=$registerId")
                }
            }

            override fun onUnRegister(code: Int) {
            }

            override fun onError(code: Int, msg: String?) {
                // A null message is reported as an empty string.
                ReportSDKHelper.reportOPushInterfaceError("HeytapPushManager.register", errorMsg = msg ?: "")
            }

            override fun onGetNotificationStatus(code: Int, status: Int) {
            }
        }

        override fun createInitializer(parameter: Map<String, Any>): OPushInitializer {
            return OPushInitializer()
        }

    }

    /**
     * Without privacy consent, nothing push-related runs during this initialization.
     */
    override fun initialize(application: Application) {
        if (isPrivacyAgreed()) {
            initPush(application)
        }
    }

}
