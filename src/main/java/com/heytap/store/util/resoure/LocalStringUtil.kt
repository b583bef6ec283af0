/*
 * Keeps one shared set of server-supplied UI string translations for the app. On creation it
 * restores a cached LocalStringTranslateResponse for the current country from EasyDataStore. When
 * translation is enabled, obsLoadString fetches fresh original/translated pairs. A successful
 * fetch makes loadCurrentLocalString rebuild three things on a background thread: the key map, the
 * React Native config cache and a new response object, which it then caches under the same country
 * key. A failed fetch reloads the cached response instead, and translate returns keys unchanged
 * until a load has filled the map.
 */
package com.heytap.store.util.resoure

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import com.heytap.store.base.core.bean.HttpMallResponse
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.rx.RxHelper
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.helper.ConfigManagerDataHelper
import com.heytap.store.businessbase.response.LocalStringTranslateResponse
import com.heytap.store.http.api.service.LocalStringService
import com.heytap.store.http.response.LocalResponse
import com.heytap.store.util.RegionHelper
import com.ixlalor.store.react.base.ReactNativeUtils
import app.dispatch.DispatcherHolder
import app.network.RetrofitManager
import app.rx.TransferFactory
import schedulers.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import schedulers.IoScheduler
import java.util.concurrent.ConcurrentHashMap

class LocalStringUtil {

    /**
     * Replaced as a whole, never edited in place, so readers see either the old object or the
     * fully built new one.
     */
    var translateResponse: LocalStringTranslateResponse = LocalStringTranslateResponse()
        private set

    /**
     * Written from the doAsync block while translate may read on other threads. It is not filled
     * from the cache, only by a successful fetch.
     */
    private val translatedStrings = ConcurrentHashMap<String, String>()

    init {
        // Gives callers of translateResponse cached values before any network call.
        loadCachedTranslation()
    }

    /**
     * 本地化文件是否准备就绪
     * 策略：
     * - 如果无需开启本地翻译，直接返回准备就绪
     * - 如果开启本地翻译，本地数据不为空返回准备就绪
     */
    fun isLocalStringReady(): Boolean {
        // Checks only the stored cache; the in-memory map may still be empty.
        if (!isTranslationEnabled()) return true
        return loadCachedResponse() != null
    }

    /**
     * App 启动时同步加载本地缓存的翻译数据到内存
     */
    fun loadCachedTranslation() {
        loadCachedResponse()?.let { translateResponse = it }
    }

    fun obsLoadString(): Observable<HttpMallResponse<List<LocalResponse>>> {
        // Only app type 0 with the switch closed takes this branch.
        if (!isTranslationEnabled()) {
            // 未开启翻译时直接返回空结果
            return Observable.create<HttpMallResponse<List<LocalResponse>>> { emitter ->
                emitter.onNext(HttpMallResponse(1, null, "", ""))
                // The null data means loadCurrentLocalString never runs, so maps and caches keep
                // what they held.
                emitter.onComplete()
            }.subscribeOn(IoScheduler.io())
        }
        return RetrofitManager.create(LocalStringService::class.java).getLocalString()
            .subscribeOn(IoScheduler.io())
            .compose(TransferFactory.createPrimaryTransfer<HttpMallResponse<List<LocalResponse>>>())
            .doOnNext { it: HttpMallResponse<List<LocalResponse>> ->
                loadCurrentLocalString(it.data)
            }
            .doOnError { it: Throwable ->
                loadCachedTranslation()
            }
    }

    @SuppressLint("CheckResult")
    fun getLoadString() {
        // The Disposable is dropped; errors go to RxAction.errorPrint with the "getLoadString"
        // tag.
        obsLoadString()
            .compose(RxHelper.dataProcessor<List<LocalResponse>>())
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext { }
            .doOnError { }
            .doFinally { }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getLoadString"))
    }

    fun translate(key: String?): String {
        if (key.isNullOrEmpty()) return ""
        // translate("Cart") gives the mapped text or "Cart"; a pair whose translation was null
        // maps to "".
        return translatedStrings.getOrDefault(key, key)
    }

    fun getStringOrResource(value: String?, @StringRes res: Int): String {
        if (value.isNullOrBlank()) {
            return ResourcesHelper.getAppString(res)
        }
        return value
    }

    private fun isTranslationEnabled(): Boolean {
        return DispatcherHolder.getDispatcher().getAppType() != 0 ||
                !ConfigManagerDataHelper.isLocalStringSwitchClosed()
    }

    private fun loadCachedResponse(): LocalStringTranslateResponse? {
        val countryCode = RegionHelper.getInstance().getCountryCode()
        // The country code is part of the key, so switching region reads a different entry, which
        // may be absent.
        return EasyDataStore.getObject("localTransString_$countryCode", LocalStringTranslateResponse::class.java)
    }

    private fun loadCurrentLocalString(data: List<LocalResponse>?) {
        doAsync {
            val newResponse = LocalStringTranslateResponse()

            // Both caches are emptied before refilling so stale keys vanish; in between, translate
            // returns raw keys.
            ReactNativeUtils.getConfigCache().clear()
            translatedStrings.clear()

            if (data == null || data.isEmpty()) {
                // The event is sent on both branches, after translatedStrings is refilled.
                RxBus.get().sendEvent("rx_event_multilingual_translation", Object())
            } else {
                for (localResponse in data) {
                    val originString = localResponse.originString
                    if (originString != null) {
                        translatedStrings[originString] = localResponse.translateString ?: ""
                    }
                }

                RxBus.get().sendEvent("rx_event_multilingual_translation", Object())
            }

            // 按字段默认值匹配原文，替换为译文
            val fields = LocalStringTranslateResponse::class.java.declaredFields
            // Each field of the fresh response holds its default text. If that equals an
            // originString, it is replaced; a field defaulting to "Cart" with pair ("Cart", "购物车")
            // becomes "购物车".
            for (field in fields) {
                field.setAccessible(true)
                if (data != null) {
                    try {
                        for (localResponse in data) {
                            if (field.get(newResponse) == localResponse.originString) {
                                // A null translation keeps the default, and break ends the search
                                // at the first match.
                                localResponse.translateString?.let { field.set(newResponse, it) }
                                break
                            }
                            val originString = localResponse.originString
                            if (originString != null) {
                                ReactNativeUtils.getConfigCache().put(
                                    originString,
                                    localResponse.translateString ?: ""
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // A failed get or set skips to the next field.
                        e.printStackTrace()
                    }
                }
            }

            // Published only after every field is processed, then persisted for the current
            // country.
            translateResponse = newResponse
            val countryCode = RegionHelper.getInstance().getCountryCode()
            EasyDataStore.putObject("localTransString_$countryCode", newResponse)
        }
    }

    /**
     * These getters all return whichever response object is current at read time.
     */
    val translateResponseAlt1: LocalStringTranslateResponse
        get() = translateResponse

    val translateResponseAlt2: LocalStringTranslateResponse
        get() = translateResponse

    val translateResponseAlt3: LocalStringTranslateResponse
        get() = translateResponse

    val translateResponseAlt4: LocalStringTranslateResponse
        get() = translateResponse

    val translateResponseAlt5: LocalStringTranslateResponse
        get() = translateResponse

    val translateResponseAlt6: LocalStringTranslateResponse
        get() = translateResponse

    val translateResponseAlt7: LocalStringTranslateResponse
        get() = translateResponse

    val translateResponseAlt8: LocalStringTranslateResponse
        get() = translateResponse

    companion object {
        /**
         * The constructor, with its cache read, runs once on first access from any thread.
         */
        private val instanceLazy: Lazy<LocalStringUtil> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocalStringUtil() }

        /**
         * instance, get() and getInstance() all yield the same lazy object.
         */
        val instance: LocalStringUtil @JvmName("instance") get() = getInstance()

        fun get(): LocalStringUtil = getInstance()

        fun getInstance(): LocalStringUtil {
            return instanceLazy.value
        }
    }
}
