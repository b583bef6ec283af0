/*
 * Process-wide singleton that holds the store's basic configuration. Construction loads a copy
 * cached in EasyDataStore under "getStoreKeyList". Each response fetched through
 * StoreService.getStoreKeyList that carries data is saved back to that cache. The Support tab name
 * and URL are derived from that data. When the dispatcher's app type is 0, no request is made: the
 * observable emits a default success response and hasBasicData always reports true.
 */
package com.heytap.store.helper

import android.annotation.SuppressLint

import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.businessbase.bean.BasicDataResponse
import com.heytap.store.businessbase.bean.StoreViewCode
import com.heytap.store.http.api.service.StoreService
import com.heytap.store.http.response.mall.HttpMallResponse
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.util.RegionHelper
import com.heytap.store.util.resoure.LocalStringUtil
import com.heytap.store.util.rx.RxErrorLogger

import app.dispatch.DispatcherHolder
import app.network.RetrofitManager
import app.rx.TransferFactory

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import java.util.Locale

/**
 * 获取APP业务数据帮助类
 */
class APPBasicDataListHelper private constructor() {
    companion object {
        /**
         * SYNCHRONIZED lazy keeps a single instance even when several threads call getInstance
         * first at once.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { APPBasicDataListHelper() }

        fun getInstance(): APPBasicDataListHelper =
            lazyInstance.value

        /**
         * Emits one synthetic response with a null payload and then completes, so callers follow
         * their success path without any network call.
         */
        private fun emitDefaultResponse(emitter: ObservableEmitter<HttpMallResponse<BasicDataResponse>>) {
            val mallResponse = HttpMallResponse<BasicDataResponse>(true, 1, null, "", "", "")
            emitter.onNext(mallResponse)
            emitter.onComplete()
        }
    }

    private var basicData: BasicDataResponse? = null

    /**
     * Loading here lets the getters use cached data before any request finishes.
     */
    init {
        loadStoreKeys()
    }

    private fun loadStoreKeys() {
        basicData = EasyDataStore.getObject(
            "getStoreKeyList",
            BasicDataResponse::class.java
        )
    }

    /**
     * Persists first and then updates memory, so the next process start reloads the same response.
     */
    private fun saveBasicData(response: BasicDataResponse) {
        EasyDataStore.putObject("getStoreKeyList", response)
        this.basicData = response
    }

    /**
     * Stores an empty response rather than clearing, so afterwards basicData is non-null and
     * hasBasicData is true for every app type.
     */
    fun reset() {
        basicData = BasicDataResponse()
        EasyDataStore.putObject("getStoreKeyList", BasicDataResponse())
    }

    /**
     * Example: a configured name of "support" or "SUPPORT", or a null or empty one, gives the
     * localized tabSupport, or "" if that is null; "Help" is returned unchanged.
     */
    fun getSupportTabName(): String {
        return if (getBasicData().appSupportTabThirdName.isNullOrEmpty()) {
            LocalStringUtil.getInstance().translateResponse.tabSupport?:""
        } else {
            if ("Support".uppercase(Locale.ROOT) == getBasicData().appSupportTabThirdName?.uppercase(
                    Locale.ROOT
                )
            ) {
                LocalStringUtil.getInstance().translateResponse.tabSupport?:""
            } else {
                getBasicData().appSupportTabThirdName?:""
            }
        }
    }

    fun getSupportUrl(): String {
        if (!getBasicData().appSupportTabThirdUrl.isNullOrEmpty()) return getBasicData().appSupportTabThirdUrl ?: ""
        var currentCountryCode = RegionHelper.getInstance().getCurrentCountry()?.name
        val mallDomain = RegionHelper.getInstance().getStoreDomain()
        if (RegionHelper.getInstance().getStoreViewCode() == StoreViewCode.MY.type) {
            currentCountryCode = RegionHelper.getInstance().getStoreViewCode()
        }
        return if (mallDomain.isNotEmpty() && mallDomain.startsWith("https://")) {
            "$mallDomain/${currentCountryCode}/store/support/"
        } else "https://$mallDomain/$currentCountryCode/store/support/"
    }

    /**
     * The returned Disposable is not kept; values are ignored here because saving happens inside
     * the observable's doOnNext.
     */
    @SuppressLint("CheckResult")
    fun requestBasicDataList() {
        createBasicDataObservable()
            .doOnError {
                AppLogger.error("getCountryLanguages error: ${it.message}")
            }
            .subscribe(Functions.emptyConsumer(),
                RxErrorLogger.errorConsumer("getCountryLanguages"))
    }

    fun hasBasicData(): Boolean {
        // App type 0 never loads data, so it counts as always present.
        return if (DispatcherHolder.getDispatcher().getAppType() == 0) true
        else basicData != null
    }

    fun createBasicDataObservable(): Observable<HttpMallResponse<BasicDataResponse>> {
        return if (DispatcherHolder.getDispatcher().getAppType() == 0) {
            // 该类型不请求接口，直接返回成功结果
            Observable.create<HttpMallResponse<BasicDataResponse>> { emitter ->
                emitDefaultResponse(emitter)
            }.subscribeOn(Schedulers.io())
        } else {
            val service = RetrofitManager.create(StoreService::class.java)
            // Only non-null data is saved, so a response without data leaves the previous cache
            // and in-memory value in place.
            service.getStoreKeyList()
                .subscribeOn(Schedulers.io())
                .compose(TransferFactory.createPrimaryTransfer())
                .doOnNext { response ->
                    response.data?.let { saveBasicData(it) }
                }
        }
    }

    /**
     * The empty fallback is created anew on each call and never stored, so hasBasicData stays
     * false until data arrives.
     */
    fun getBasicData(): BasicDataResponse {
        return basicData ?: BasicDataResponse()
    }
}
