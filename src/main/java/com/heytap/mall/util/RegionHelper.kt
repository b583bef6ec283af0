/*
 * Holds the selected country and store (language) together with the region list they come from,
 * restores these and a pin code from a key-value cache, and saves changes back to it.
 * getCountryLanguages fetches the list on an IO thread and replaces the in-memory and cached
 * copies. selectDefaults then picks the first country and its first store when nothing is chosen,
 * points the selection at matching objects in the fresh list, saves it and refreshes cookies.
 * changeLocale and changeLocaleAndRestart save a user's choice and apply a locale built from the
 * store's language code and the country's code. Getters fall back to fixed defaults, or to the
 * cache, when no selection is held.
 */
package com.heytap.mall.util

import android.content.Context
import android.content.Intent
import com.google.gson.reflect.TypeToken
import com.heytap.mall.http.api.impl.AddressServiceImpl
import com.heytap.mall.http.response.mall.store.CountryListResponse
import com.heytap.mall.http.response.mall.store.CountryResponse
import com.heytap.mall.http.response.mall.store.RegionResponse
import com.heytap.mall.http.response.mall.store.StoreResponse
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.store.util.CookieHelper
import com.heytap.store.view.MainActivity
import com.heytap.store.base.core.widget.resources.LanguageHelper
import io.galvafen.cache.sp.SharedPreHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

/**
 * 国家/国家语言/地区/国家域名管理工具类
 */
class RegionHelper private constructor() {
    companion object {
        private val mLazy =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RegionHelper() }

        fun getInstance() = mLazy.value
    }

    /**
     * Current selection; null until it is restored from cache, defaulted from a fetched list, or
     * set by a locale change.
     */
    private var country: CountryResponse? = null
    private var store: StoreResponse? = null
    private val regions = ArrayList<RegionResponse>()
    /**
     * Set only from the cache in loadFromCache.
     */
    private var pinCode = ""

    /**
     * 是否有国家/国家语言选择列表信息
     */
    fun hasRegions(): Boolean {
        return regions.isNotEmpty()
    }

    /**
     * 有国家，有国家语言
     */
    fun hasSelection(): Boolean {
        return (country != null && store != null)
    }

    /**
     * 是否印尼地区
     */
    fun isIndonesia(): Boolean {
        return (country?.countryCode == "ID")
    }

    /**
     * 从缓存中取国家列表
     */
    fun loadFromCache() {
        val typeToken = object : TypeToken<List<RegionResponse>>() {}.type
        // Appends to the list rather than replacing it; a missing cache entry adds nothing.
        regions.addAll(SharedPreHelper.getList<RegionResponse>("country_language", typeToken) ?: emptyList())
        country = SharedPreHelper.getObject("country", CountryResponse::class.java)
        store = SharedPreHelper.getObject("store", StoreResponse::class.java)
        pinCode = SharedPreHelper.getString2("pinCode") ?: ""
        // Localized strings load from cache only once the privacy flag is stored as true.
        if (SharedPreHelper.getBoolean2("is_privacy_agreed", false)) {
            LocalStringUtil.loadLocalStringFromCache()
        }
    }

    /**
     * 获取国家语言列表
     */
    fun loadCountryLanguages() {
        // The subscription is not kept; a failure is logged by doOnError and then passed to the
        // error printer.
        getCountryLanguages()
            .doOnError { com.heytap.store.platform.tools.AppLogger.e("getCountryLanguages error: " + it.message) }
            .subscribe(
                Functions.emptyConsumer(),
                RxErrorHandler.errorPrint("getCountryLanguages")
            )
    }

    /**
     * 获取存储的国家信息
     */
    fun getCountry(): CountryResponse? {
        // The cache fallback is not stored in the field, so every call made while no country is
        // held reads storage again.
        return if (country != null) {
            country
        } else SharedPreHelper.getObject("country", CountryResponse::class.java)
    }

    /**
     * 获取国家域名列表
     */
    fun getCookieDomains(): List<String> {
        return country?.cookieDomain ?: emptyList()
    }

    /**
     * 获取国家编码
     */
    fun getCountryCode2(): String {
        // Returns "ID" when no country is selected.
        return country?.countryCode ?: "ID"
    }

    /**
     * 获取国家名称
     */
    fun getCountryName(): String {
        return store?.countryName ?: ""
    }

    /**
     * 获取Pincode
     */
    fun getPinCode(): String {
        return pinCode
    }

    fun getStore(): StoreResponse? {
        return store
    }

    /**
     * 获取国家对应商城域名
     */
    fun getStoreDomain(): String {
        return country?.storeDomain ?: ""
    }

    /**
     * 获取语言编码
     */
    fun getStoreViewCode(): String {
        // Returns "id" when no store is selected.
        return store?.storeViewCode ?: "id"
    }

    fun getRegions(): ArrayList<RegionResponse> {
        return regions
    }

    fun getStoredStore(): StoreResponse? {
        return if (store != null) {
            store
        } else SharedPreHelper.getObject("store", StoreResponse::class.java)
    }

    fun changeLocaleAndRestart(context: Context, store: StoreResponse, country: CountryResponse) {
        val countryCode = country.countryCode
        // A null languageCode falls back to "id"; for example, languageCode "en" with countryCode
        // "XX" gives Locale("en", "XX").
        var languageCode = store.languageCode
        if (languageCode == null) {
            languageCode = "id"
        }
        // The selection is saved before the language is applied, so stored values already hold the
        // new choice when applyLanguage runs.
        saveSelection(country, store)
        LanguageHelper.applyLanguage(
            context,
            Locale(languageCode, countryCode),
            Intent(context, MainActivity::class.java), true
        )
        LocalStringUtil.loadLocalStringFromCache()
    }


    fun changeLocale(context: Context, store: StoreResponse, country: CountryResponse) {
        val countryCode = country.countryCode
        val languageCode: String = store.languageCode ?: "id"
        saveSelection(country, store)
        // Unlike changeLocaleAndRestart, this passes no intent and false, and it uses the same
        // "id" fallback.
        LanguageHelper.applyLanguage(context, Locale(languageCode, countryCode), null, false)
        LocalStringUtil.loadLocalStringFromCache()
    }

    // 获取国家/国家语言列表并保存及同步选择
    fun getCountryLanguages(): Observable<CountryListResponse> {
        // Nothing is fetched until a caller subscribes, and each subscription fetches again.
        return AddressServiceImpl.get().getCountryLanguage()
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.handleResponse())
            .doOnNext { response ->
                regions.clear()
                // The list is cleared even when data is null, which leaves regions empty so
                // selectDefaults returns early, and the cached list is left unchanged.
                if (response.data != null) {
                    SharedPreHelper.putObject("country_language", response.data!!)
                    regions.addAll(response.data!!)
                }
                selectDefaults()
            }
    }


    fun getCountryLanguagesOrEmpty(isLogin: Boolean): Observable<CountryListResponse> {
        return if (isLogin) {
            getCountryLanguages()
        } else {
            // When the user is not logged in, this emits an empty response without touching the
            // regions or the selection.
            Observable.just(CountryListResponse(null, "", ""))
        }
    }

    // 未选择时默认选中列表中第一个国家及其第一个语言
    private fun selectDefaults() {
        if (regions == null || regions.isEmpty()) return

        // Defaults are filled in only when no country is chosen; an existing selection is kept and
        // matched against the new list.
        if (country == null) {
            country = regions.firstOrNull()?.countries?.firstOrNull()
            store = country?.store?.firstOrNull()
        }
        // Reached when the first region has no countries or the chosen country has no stores.
        if (country == null || store == null) return

        // Replaces the held objects with the ones in the new list that have the same codes, so the
        // saved copies carry fresh fields.
        matchSelection()
        saveSelection(country!!, store!!)
        LocalStringUtil.loadLocalStringFromCache()
    }

    private fun saveSelection(country: CountryResponse, store: StoreResponse) {
        this.country = country
        this.store = store
        SharedPreHelper.putObject("country", country)
        SharedPreHelper.putObject("store", store)
        // Cookies are refreshed after every save, once the new country and store are persisted.
        CookieHelper.refreshCookies()
    }

    // 使本地的国家及国家语言对象和给定的列表中保持同步
    private fun matchSelection() {
        for (region in regions) {
            // Finds the country by countryCode and then, within that country, the store by
            // languageCode; if no store matches, the old store object stays. When a code repeats
            // across regions, the last match wins.
            region.countries.find { it.countryCode == country!!.countryCode }?.let { country ->
                this@RegionHelper.country = country
                country.store.find { it.languageCode == store!!.languageCode }?.let { store ->
                    this@RegionHelper.store = store
                }
            }
        }
    }


}
