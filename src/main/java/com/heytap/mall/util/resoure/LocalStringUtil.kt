/*
 * Holds server-delivered localized string tables keyed by language and exposes the sections for
 * the current store language. All loading goes through parseLocalString. Its input is either the
 * JSON cached in SharedPreHelper under "localString" or a network fetch, which also rewrites that
 * cache. Each parse merges into the shared map and then reselects currentData. The section getters
 * read currentData and fall back to a freshly built default object, so callers get a non-null
 * value even before any load has finished.
 */
package com.heytap.mall.util.resoure

import androidx.annotation.StringRes
import com.heytap.mall.http.api.impl.SplashServiceImpl
import com.heytap.mall.http.response.AccountEnv
import com.heytap.mall.http.response.Country
import com.heytap.mall.http.response.Data
import com.heytap.mall.http.response.Dialog
import com.heytap.mall.http.response.Find
import com.heytap.mall.http.response.General
import com.heytap.mall.http.response.LocalStringResponse
import com.heytap.mall.http.response.Main
import com.heytap.mall.http.response.Me
import com.heytap.mall.http.response.Network
import com.heytap.mall.http.response.Share
import com.heytap.mall.http.response.Support
import com.heytap.mall.http.response.VideoNetwork
import com.heytap.mall.util.RegionHelper
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.RxTransformers
import io.galvafen.cache.sp.SharedPreHelper
import com.heytap.store.base.core.util.json.Gsons
import io.galvafen.resources.ResourceProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

/**
 * 本地字符串国际化工具类
 */
object LocalStringUtil {
    /**
     * Written on the io scheduler by fetchLocalString while getters may read from other threads.
     * putAll merges, so a language absent from a later response keeps its earlier table.
     */
    private val allLanguageString by lazy {
        ConcurrentHashMap<String, Data>()
    }

    private var currentData: Data? = null

    private fun getDataByLanguage(language: String): Data? {
        return allLanguageString[language]
    }

    private fun selectLanguageData(language: String) {
        // Falls back to the "english" table when the store language has no entry. If neither
        // exists, currentData becomes null and the getters return defaults.
        currentData = getDataByLanguage(language) ?: getDataByLanguage("english")
    }

    /**
     * 解析国际化字符串
     */
    private fun parseLocalString(localStringJson: String) {
        // Empty input returns without touching currentData. Malformed JSON is caught below and
        // only printed, so the previously selected data stays in place.
        if (localStringJson.isEmpty()) return
        try {
            val localStringResponse = Gsons.fromJson(localStringJson, LocalStringResponse::class.java)
            //data不为空才解析数据
            localStringResponse.data?.let { data ->
                if (data.isNotEmpty()) {
                    allLanguageString.putAll(localStringResponse.data!!)
                    //加载成功后再从区域设置中拿取对应语言的国际化字符串
                    val language = RegionHelper.getInstance().getStore()?.language ?: ""
                    com.heytap.store.platform.tools.AppLogger.i("loadLocalString: $language")
                    selectLanguageData(language)

                    com.heytap.store.platform.tools.AppLogger.d("loadLocalString:$allLanguageString")
                    com.heytap.store.platform.tools.AppLogger.d("loadLocalString:$currentData")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The flat translation table that the store generation loads (setting labels among them). */
    fun get(): com.heytap.store.businessbase.response.LocalStringTranslateResponse =
        com.heytap.store.util.resoure.LocalStringUtil.get().translateResponse

    /**
     * 主页相关的国际化字符串
     */
    fun getMain(): Main {
        // Every section getter follows this shape: a missing table or section yields a new default
        // instance on each call, not a shared one.
        return currentData?.main ?: Main()
    }

    /**
     * 通用 国际化字符串
     */
    fun getGeneral(): General {
        return currentData?.general ?: General()
    }

    /**
     * 弹窗 国际化字符串
     */
    fun getDialog(): Dialog {
        return currentData?.dialog ?: Dialog()
    }

    /**
     * Account Env国际化字符串
     */
    fun getAccountEnv(): AccountEnv {
        return currentData?.accountEnv ?: AccountEnv()
    }

    /**
     * Me国际化字符串
     */
    fun getMe(): Me {
        return currentData?.me ?: Me()
    }

    /**
     * 分享相关的国际化字符串
     */
    fun getShare(): Share {
        return currentData?.share ?: Share()
    }

    /**
     * Find国际化字符串
     */
    fun getFind(): Find {
        return currentData?.find ?: Find()
    }

    /**
     * Network国际化字符串
     */
    fun getNetwork(): Network {
        return currentData?.network ?: Network()
    }

    /**
     * Video Network国际化字符串
     */
    fun getVideoNetwork(): VideoNetwork {
        return currentData?.videoNetwork ?: VideoNetwork()
    }

    /**
     * Country国际化字符串
     */
    fun getCountry(): Country {
        return currentData?.country ?: Country()
    }

    /**
     * Support国际化字符串
     */
    fun getSupport(): Support {
        return currentData?.support ?: Support()
    }

    /**
     * 缓存中是否已有国际化字符串
     */
    fun hasLocalString(): Boolean {
        val localString = SharedPreHelper.getString2("localString")
        // Whitespace-only values count as absent here, whereas loadLocalStringFromCache tests only
        // for null or empty.
        return localString.isNullOrBlank().not()
    }

    /**
     * 从缓存加载国际化字符串，缓存为空时从网络更新
     */
    fun loadLocalStringFromCache() {
        val localStringCache = SharedPreHelper.getString2("localString")
        // With no cache, the update runs asynchronously, so currentData stays unset until that
        // fetch completes. A present cache is parsed synchronously on the calling thread.
        if (localStringCache.isNullOrEmpty()) {
            updateLocalString()
        } else
            parseLocalString(localStringCache)
    }

    fun fetchLocalString(): Observable<Any> {
        return SplashServiceImpl.get().getLocalString(timeMillis = System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .compose(RxTransformers.handleResponse())
                .doOnNext {
                    // The response is re-serialized so that parsing and the stored cache use the
                    // same JSON form. The cache is written only after parsing, and only for
                    // responses that passed handleResponse.
                    val localString = Gsons.toJson(it)
                    parseLocalString(localString)
                    SharedPreHelper.putString("localString", localString)
                }
    }

    fun updateLocalString() {
        // The returned Disposable is discarded, emitted values are ignored, and errors are only
        // logged with this tag.
        fetchLocalString().subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--updateLocalString--"))
    }

    fun getLocalizedString(apiString: String?, @StringRes localStringRes: Int): String {
        // Prefers the server-supplied text; a null or blank value falls back to the bundled
        // Android string resource.
        return if (apiString.isNullOrBlank()) {
            ResourceProvider.getString(localStringRes)
        } else
            apiString
    }
}
