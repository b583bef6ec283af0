/*
 * Starts the risk-control SDK and asks it for a token, first making sure a FirebaseApp exists.
 * initRiskControl probes FirebaseApp.getInstance(), which throws when no default app has been set
 * up; in that case it initialises Firebase and calls initSdk again. initSdk takes the app id and
 * URL from either the India-store data or the basic data response, builds the request and SDK
 * configs, and requests a token only if SDK init reports success.
 */
package com.heytap.store.util

import android.content.Context
import com.google.firebase.FirebaseApp
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.riskcontrol.IRiskControlService
import config.RequestConfig
import config.ResultCallback
import config.SdkConfig
import locator.ServiceLocator

class RiskControlHelper {

    private fun initSdk(context: Context, interval: Int, callback: ResultCallback) {
        val riskService = ServiceLocator.instance.getService(IRiskControlService::class.java)
        val appService = ServiceLocator.instance.getService(AppService::class.java)
        // If AppService cannot be found, the else branch runs and both values become empty strings
        // through orEmpty.
        val (appId, ntescsUrl) = if (appService?.isIndiaStoreApp() == true) {
            val dataResponse = appService.getNTESCSData()
            dataResponse.first to dataResponse.second
        } else {
            val basicDataResponse = appService?.getBasicDataResponse()
            basicDataResponse?.appDeviceSDKNtescsAppid.orEmpty() to basicDataResponse?.appDeviceSDKNtescsUrl.orEmpty()
        }

        val config = RequestConfig(ntescsUrl.orEmpty()).apply {
            this.setInterval(interval)
        }
        val sdkConfig = SdkConfig.Builder(appId.orEmpty())
            .setOptionConfig(config)
            .setNeedOfflineData(false)
            .build()

        // When init fails, getTokenAsync is never called, so the callback never runs.
        if (riskService?.initSdk(context, sdkConfig) == true) {
            riskService?.getTokenAsync(callback)
        }
    }

    fun initRiskControl(context: Context, interval: Int, callBack: ResultCallback) {
        try {
            FirebaseApp.getInstance()
            initSdk(context, interval, callBack)
        } catch (e: Exception) {
            // Any exception from the try block ends up here, including one thrown by initSdk after
            // Firebase was found, in which case initSdk runs a second time.
            e.printStackTrace()
            FirebaseApp.initializeApp(context)
            initSdk(context, interval, callBack)
        }
    }
}
