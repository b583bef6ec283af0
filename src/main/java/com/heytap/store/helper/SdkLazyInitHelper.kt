/*
 * Loads two remote JSON configurations in the background and hands them to ConfigCache, after
 * first loading a copy bundled in assets. getConfig fetches the common config through its own
 * client and base URL, then calls its callback once the request ends, whether it succeeded or
 * failed. getRnConfig picks a developer or production URL from the debug flag. Its callback
 * reports whether a non-empty map arrived.
 */
package com.heytap.store.helper

import android.annotation.SuppressLint
import app.network.RetrofitManager
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.businessbase.helper.ConfigCache
import com.heytap.store.businessbase.helper.ConfigManagerDataHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.context.initializer.HttpApplicationInitializer
import com.heytap.store.http.api.service.StoreService
import schedulers.SchedulerProvider
import io.reactivex.internal.functions.Functions
import schedulers.IoScheduler
import locator.ServiceLocator

object SdkLazyInitHelper {

    @SuppressLint("CheckResult")
    fun getConfig(callback: (() -> Unit)?) {
        // The asset copy is loaded synchronously before the request starts, so a config is in
        // place even if the download fails.
        ConfigManagerDataHelper.setConfigDataFromAsset()
        doAsync {
            RetrofitManager.createWithBuilder(
                "https://app.opstatics.com",
                HttpApplicationInitializer.buildHttpClient(5L),
                StoreService::class.java
            ).getLanguageCommonConfig("https://app.opstatics.com/app/json/oppo_config.json")
                .subscribeOn(IoScheduler.get())
                .map { map ->
                    val isEmpty = map.isEmpty()
                    // An empty response is ignored, so setConfigs is not called and the cache
                    // keeps what the asset step set.
                    if (!isEmpty) {
                        ConfigCache.setConfigs(map.toMutableMap())
                    }
                }.observeOn(SchedulerProvider.mainThread())
                .doFinally {
                    // doFinally runs after both completion and error, so a waiting caller
                    // continues even when the download fails.
                    callback?.invoke()
                }.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getConfig loadData "))
        }
    }

    @SuppressLint("CheckResult")
    fun getRnConfig(callback: ((success: Boolean) -> Unit)? = null) {
        doAsync {
            // Unlike getConfig, the asset load runs inside doAsync, so it may still be running
            // when this method returns.
            ConfigManagerDataHelper.loadRnPageConfigFromAsset()
            val appService = ServiceLocator.getInstance().getService(AppService::class.java)
            val productUrl = "https://app.opstatics.com/app/json/oppo_rn_config.json"
            val developUrl = "https://app.opstatics.com/app/json/oppo_rn_config_developer.json"
            // If no AppService is registered, the null-safe check counts as not debug and the
            // production URL is used.
            val url = if (appService?.isDebug == true) developUrl else productUrl
            RetrofitManager.create(StoreService::class.java).getRnConfig(url)
                .subscribeOn(IoScheduler.get())
                .map { map ->
                    val isEmpty = map.isEmpty()
                    if (!isEmpty) {
                        // No observeOn is applied, so the callback runs on the IO scheduler
                        // thread. It reports true only after a non-empty map was passed to
                        // setPendingConfigs.
                        ConfigCache.setPendingConfigs(map.toMutableMap(), true)
                        callback?.invoke(true)
                    } else {
                        callback?.invoke(false)
                    }
                }.doOnError { throwable ->
                    callback?.invoke(false)
                    // The error still reaches the subscribe error handler, so it is printed here
                    // and also logged by errorPrint.
                    throwable.printStackTrace()
                }.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getRnConfig "))
        }
    }
}
