/*
 * Keeps the app's list of selectable store countries and the currently chosen one in a single
 * process-wide instance, and persists both through EasyDataStore. initData restores the cached
 * list, the saved "store" country and the pin code. obsCountryLanguages fetches a fresh list,
 * filters it by the running store app variant, caches it and re-binds the current country to its
 * fresh entry. Choosing a country saves it, stores its apiDomain, refreshes cookies and applies a
 * Locale built from its codes; switchCountry also reloads token, basic data, strings and
 * white-list domains before calling back. Getters fall back to defaults such as "in" and "IN" when
 * no country is chosen.
 */
package com.heytap.store.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.gson.reflect.TypeToken
import com.heytap.store.AppEnvironment
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.base.core.widget.resources.LanguageHelper
import com.heytap.store.bean.AppStoreFlag
import com.heytap.store.businessbase.bean.CountryResponse
import com.heytap.store.businessbase.bean.getAppService
import com.heytap.store.config.BuildConfig
import com.heytap.store.context.AppContext
import com.heytap.store.context.initializer.AccountSdkInitializer
import com.heytap.store.context.initializer.HttpApplicationInitializer
import com.heytap.store.entity.LanguageCode
import com.heytap.store.helper.APPBasicDataListHelper
import com.heytap.store.http.api.service.StoreService
import com.heytap.store.http.helper.AccessTokenHelper
import com.heytap.store.http.response.mall.HttpMallResponse
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.DeviceInfoUtils
import com.heytap.store.util.resoure.LocalStringUtil
import app.network.RetrofitManager
import schedulers.SchedulerProvider
import schedulers.IoScheduler
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Locale

/**
 * desc   :  将此utils用于热点国家
 */
class RegionHelper private constructor() {
    companion object {
        /**
         * SYNCHRONIZED lazy creates the instance once on first access from any thread, and
         * INSTANCE, getInstance() and instance all return that same object.
         */
        private val lazyInstance: Lazy<RegionHelper> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RegionHelper() }
        val INSTANCE: RegionHelper by lazyInstance
        @JvmStatic fun getInstance(): RegionHelper = INSTANCE
        val instance: RegionHelper @JvmName("instance") get() = INSTANCE
    }

    /**
     * Cleared and refilled by each successful fetch; initData appends the cached list to it.
     */
    private val countries: ArrayList<CountryResponse> = arrayListOf()
    /**
     * Stays null until it is restored, auto-picked or selected, and the getters below substitute
     * defaults while it is null.
     */
    private var currentCountry: CountryResponse? = null
    /**
     * Only initData assigns this, reading it from EasyDataStore.
     */
    private var pinCode: String = ""

    /**
     * Sends the app's build and package identity as JSON, with storeViewCode and storeName left
     * blank.
     */
    private fun buildRequestBody(): RequestBody {
        val map = mutableMapOf<String, Any>(
            "storeViewCode" to "",
            "storeName" to "",
            "deviceType" to BuildConfig.DEVICE_TYPE.toString(),
            "version" to BuildConfig.VERSION_CODE,
            "appVersion" to BuildConfig.VERSION_NAME,
            "packageName" to DeviceInfoUtils.getPackageName(),
            "configModule" to BuildConfig.CONFIG_MODULE
        )
        val jsonString = Gsons.toJson(map)
        // The body is sent with no media type attached.
        return jsonString.toRequestBody(null)
    }

    /**
     * Returns the live list rather than a copy, so holders see later refills.
     */
    val countryList: ArrayList<CountryResponse>
        get() = countries

    /**
     * 热点国家数据
     */
    @SuppressLint("CheckResult")
    private fun loadData(
        context: Context,
        languageCode: String,
        countryCode: String,
        onFinish: (isFinish: Boolean) -> Unit
    ) {
        // This runs immediately on the calling thread, before the reload chain below is
        // subscribed.
        APPBasicDataListHelper.getInstance().reset()
        // Steps run in sequence: each flatMap starts only after the previous source emits, on the
        // I/O scheduler, and the final result is delivered on the main thread.
        AccessTokenHelper.getInstance().getAccessToken()
            .subscribeOn(IoScheduler.io())
            .doOnSubscribe {
            }
            .flatMap {
                APPBasicDataListHelper.getInstance().createBasicDataObservable()
            }
            .flatMap {
                LocalStringUtil.getInstance().obsLoadString()
            }
            .flatMap {
                UrlHelper.getInstance().getWhiteListDomains()
            }
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                // Success applies the locale, then reports true.
                applyLocaleAndNotify(context, languageCode, countryCode, onFinish)
            }
            .doOnError {
                // A failure in any step still applies the locale and reports true, so the switch
                // completes either way.
                applyLocaleAndNotify(context, languageCode, countryCode, onFinish)
            }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getAccessToken"))
    }

    /**
     * Re-saves the current country, its apiDomain and cookies after it was rebound to the fresh
     * list, then reloads cached translations; with no current country nothing happens.
     */
    private fun restoreCurrentStore() {
        currentCountry?.let {
            setCurrentCountry(it)
            LocalStringUtil.getInstance().loadCachedTranslation()
        }
    }

    /**
     * A null country leaves the previously stored "store" entry in place but still saves a blank
     * apiDomain and refreshes cookies.
     */
    private fun setCurrentCountry(country: CountryResponse?) {
        currentCountry = country
        currentCountry?.let {
            EasyDataStore.putObject("store", it)
        }
        val domain = currentCountry?.apiDomain ?: ""
        saveApiDomain(domain)
        CookieHelper.refreshCookies()
    }

    /**
     * Appends to countries, so callers clear it first. Codes are upper-cased with Locale.ROOT. The
     * India app keeps only IN; the AP app keeps non-IN countries with isAsiaSupport true and
     * appStoreFlag equal to SHOW.type; the Saas app keeps FR or ES with that flag; any other
     * variant keeps nothing.
     */
    private fun filterCountries(list: List<CountryResponse?>?) {
        list?.forEach { country ->
            if (country == null) return@forEach
            val code = country.countryCode?.uppercase(Locale.ROOT)
            when {
                AppEnvironment.isIndiaStoreApp() -> {
                    //印度区只需要印度
                    if (code == "IN") {
                        countries.add(country)
                    }
                }

                AppEnvironment.isAPStoreApp() -> {
                    //亚太区门户，除了印度，其它支持亚太的国家，只要需要展示的
                    if (code != "IN" && country.isAsiaSupport == true && AppStoreFlag.SHOW.type == country.appStoreFlag) {
                        countries.add(country)
                    }
                }

                AppEnvironment.isSaasStoreApp() -> {
                    //欧洲区门户，只要法国和西班牙中需要展示的
                    if (code != "IN" && AppStoreFlag.SHOW.type == country.appStoreFlag) {
                        if (code == "FR" || code == "ES") {
                            countries.add(country)
                        }
                    }
                }

                else -> {}

            }

        }
        // Only a single survivor is auto-picked, e.g. the India app receiving one IN entry; this
        // sets the field only, and restoreCurrentStore later persists it.
        if (!hasCurrentCountry() && countries.size == 1) {
            currentCountry = countries[0]
        }
    }

    private fun applyLocaleAndNotify(
        context: Context,
        languageCode: String,
        countryCode: String,
        onFinish: (Boolean) -> Unit
    ) {
        applyLocale(context, languageCode, countryCode)
        onFinish(true)
    }

    /**
     * Replaces the current country with the fresh entry sharing its storeViewCode, keeping the old
     * isManualSelect, so later reads see fresh domains and URLs; with no match the old object
     * stays.
     */
    private fun markCurrentCountry() {
        countries.forEachIndexed { _, item ->
            if (item.storeViewCode == currentCountry?.storeViewCode) {
                item.isManualSelect = currentCountry?.isManualSelect
                currentCountry = item
            }
        }
    }

    /**
     * Only the AP and Saas apps auto-switch. Example: device country FR, current ES not manually
     * chosen, list contains FR, so switchCountry runs and its reload reports true; every other
     * path reports false immediately.
     */
    private fun autoSelectByLocale(onFinish: (Boolean) -> Unit) {
        if (AppEnvironment.isAPStoreApp() || AppEnvironment.isSaasStoreApp()) {
            val countryCode = Locale.getDefault().country.uppercase(Locale.ROOT)
            if (countryCode == currentCountry?.countryCode) {
                onFinish(false)
                return
            }
            // A manual selection (true) blocks automatic switching.
            if (currentCountry?.isManualSelect == null || currentCountry?.isManualSelect == false) {
                // Guards against switching twice when several list entries share the device's
                // country code.
                var isSwitchCountry = false
                countries.forEach { country ->
                    if (!isSwitchCountry && country.countryCode == countryCode) {
                        isSwitchCountry = true
                        switchCountry(AppContext.me(), country, false, onFinish)
                    }
                }

                if (!isSwitchCountry) {
                    onFinish(false)
                }
            } else {
                onFinish(false)
            }
        } else {
            onFinish(false)
        }

    }

    /**
     * SDKs are re-initialised even when the locale itself is then left unchanged.
     */
    private fun applyLocale(context: Context, languageCode: String?, countryCode: String?) {
        initSdks()
        val code = languageCode.let {
            // A language equal to LanguageCode.ID's code is passed to Locale as "in" instead.
            if (it == LanguageCode.ID.code) {
                "in"
            } else {
                it
            }
        }
        // A missing language or country leaves the app locale untouched.
        if (!code.isNullOrEmpty() && !countryCode.isNullOrEmpty()) {
            LanguageHelper.applyLanguage(context, Locale(code, countryCode), Intent(), false)
        }
    }

    private fun loadCachedCountries(): List<CountryResponse> {
        // A missing stored list becomes an empty list.
        return EasyDataStore.getListObject<CountryResponse>(
            "country_language",
            object : TypeToken<List<CountryResponse>>() {}.type
        ) ?: emptyList()
    }

    fun getApiDomain(): String {
        // The current country's apiDomain is only the default used when no "apiDomain" value is
        // stored.
        return EasyDataStore.getStringData("apiDomain", currentCountry?.apiDomain ?: "")
    }

    /**
     * Must run before the getters or auto-selection can use cached state.
     */
    fun initData() {
        countries.addAll(loadCachedCountries())
        currentCountry = EasyDataStore.getObject<CountryResponse>("store", CountryResponse::class.java)
        AppLogger.log("autoSelectCountryRegion initData currentStore=${currentCountry}")
        pinCode = EasyDataStore.getStringData("pinCode", "")
        LocalStringUtil.getInstance().loadCachedTranslation()
    }

    /**
     * Only a successful response changes state, and the response is passed downstream either way.
     * markCurrentCountry must run before restoreCurrentStore so that the fresh entry is the one
     * persisted.
     */
    fun obsCountryLanguages(): Observable<HttpMallResponse<List<CountryResponse>>> {
        return RetrofitManager.createService(StoreService::class.java)
            .getSaasCountryLanguage(buildRequestBody())
            .subscribeOn(IoScheduler.io())
            .observeOn(SchedulerProvider.mainThread())
            .map { response ->
                if (response.success == true) {
                    countries.clear()
                    filterCountries(response.data)
                    EasyDataStore.putObject("country_language", countries)
                    markCurrentCountry()
                    restoreCurrentStore()
                }
                response
            }
    }

    /**
     * Also called by applyLocale on every locale change.
     */
    fun initSdks() {
        AnalyticsHelper.initTracking(AppContext.me())
        AccountSdkInitializer().initialize(AppContext.me())
        HttpApplicationInitializer.refreshBaseUrl()
    }

    /**
     * Marks the choice as manual, persists it and applies its locale with no data reload or
     * callback; applyManualCountry performs the same steps.
     */
    fun selectCountry(context: Context, country: CountryResponse?) {
        val countryCode = country?.countryCode
        val languageCode = country?.languageCode
        country?.isManualSelect = true
        setCurrentCountry(country)
        applyLocale(context, languageCode, countryCode)
    }

    fun switchCountry(
        context: Context,
        country: CountryResponse?,
        isCallGtmChange: Boolean,
        onFinish: (Boolean) -> Unit
    ) {
        // With a null country the country code is blank, so applyLocale later skips the locale
        // change.
        val countryCode = country?.countryCode ?: ""
        val languageCode = country?.languageCode ?: "in"
        // isCallGtmChange becomes the manual flag, so auto-selection passes false and a later
        // locale check may switch again.
        country?.isManualSelect = isCallGtmChange
        setCurrentCountry(country)
        getAppService()?.messageStatusChange()
        loadData(context, languageCode, countryCode, onFinish)
    }

    fun autoSelectCountryRegion(loadingView: View, onFinish: () -> Unit) {
        // A non-empty cached list skips the network fetch, and loadingView is only shown and
        // hidden on the fetch path.
        if (countries.size > 0) {
            autoSelectByLocale {
                onFinish()
            }
        } else {
            loadingView.visibility = View.VISIBLE
            // getCountryLanguages invokes its callback from doFinally, so auto-selection still
            // runs over the cached or empty list when the fetch fails.
            getCountryLanguages {
                autoSelectByLocale {
                    loadingView.visibility = View.GONE
                    onFinish()
                }
            }
        }
    }

    fun applyManualCountry(context: Context, country: CountryResponse?) {
        val countryCode = country?.countryCode
        val languageCode = country?.languageCode
        country?.isManualSelect = true
        setCurrentCountry(country)
        applyLocale(context, languageCode, countryCode)
    }

    @SuppressLint("CheckResult")
    fun getCountryLanguages(onFinish: (() -> Unit)? = null) {
        obsCountryLanguages().observeOn(SchedulerProvider.mainThread()).doOnNext {
            AppLogger.log("obsCountryLanguages doOnNext it=$it")
        }.doOnError {
            AppLogger.logError("getCountryLanguages error: ${it.message}")
        }.doFinally {
            // doFinally fires after success, error or disposal, so onFinish runs in every case.
            onFinish?.invoke()
        }.subscribe(
            Functions.emptyConsumer(), RxAction.errorPrint("getCountryLanguages")
        )
    }

    private fun getLanguageCode(): String = currentCountry?.languageCode ?: "in"

    /**
     * With no country this yields "in-IN"; languageCode "fr" with countryCode "FR" yields "fr-FR".
     */
    fun getLocaleTag(): String = "${getLanguageCode()}-${getCountryCode()}"

    fun getCountryCode(): String = currentCountry?.countryCode ?: "IN"

    fun getPinCode(): String = pinCode

    fun getDisplayName(): String = currentCountry?.name ?: ""

    fun getCookieDomains(): List<String> = currentCountry?.cookieDomain ?: emptyList()

    fun getCurrentCountry(): CountryResponse? = currentCountry

    fun getStoreDomain(): String {
        return currentCountry?.storeDomain ?: ""
    }

    fun getCountryName(): String {
        return currentCountry?.name ?: ""
    }

    fun getPrefix(): String {
        return currentCountry?.prefix ?: ""
    }

    fun getStoreViewCode(): String {
        // Falls back to "in" when no country is chosen.
        return currentCountry?.storeViewCode ?: "in"
    }

    fun getHomeUrl(): String {
        return currentCountry?.homeUrl ?: ""
    }

    fun getOfficialWebsite(): String {
        return currentCountry?.officialWebsite ?: ""
    }

    fun hasCountries(): Boolean = countries.isNotEmpty()

    /**
     * True once any country is restored, auto-picked or selected.
     */
    fun hasCurrentCountry(): Boolean = getCurrentCountry() != null

    fun getCartUrl(): String {
        return currentCountry?.cartUrl ?: ""
    }

    private fun saveApiDomain(apiDomain: String) {
        // getApiDomain reads this stored value back ahead of the current country's apiDomain.
        EasyDataStore.putStringData("apiDomain", apiDomain)
    }
}
