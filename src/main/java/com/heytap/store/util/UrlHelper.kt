/*
 * Decides where incoming deep links and app scheme URLs lead, and whether a web address may be
 * opened in the app. A single instance from getInstance holds an in-memory domain whitelist and a
 * list of known action URI suffixes. init fills both from built-in domains, the stored whitelist
 * and the ActionUri enum, and must run before the checks give useful answers. handleDeepLink and
 * handleSchemeUrl read an incoming Uri, record its campaign fields through saveLaunchData, then
 * start MainActivity and, depending on path or action, the cart, the account center, a main tab or
 * a web page. Each web page is gated by isWhiteListUrl, which reports every miss and may trigger
 * an hourly refresh of the whitelist from the server.
 */
package com.heytap.store.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import app.network.RetrofitManager
import com.google.gson.reflect.TypeToken
import com.heytap.store.base.core.datareport.helper.ReportWebHelper
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.bean.ActionUri
import com.heytap.store.businessbase.HomeTab
import com.heytap.store.businessbase.bean.appService
import com.heytap.store.businessbase.utils.LaunchData
import com.heytap.store.businessbase.utils.LaunchDataUtils
import com.heytap.store.http.api.service.StoreService
import com.heytap.store.http.response.mall.HttpMallResponse
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.view.CartActivity
import com.heytap.store.view.MainActivity
import com.heytap.user.UserService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import schedulers.IoScheduler
import locator.ServiceLocator

/**
 * Has a private constructor, so the only instance comes from the companion's lazy getInstance; the
 * two lists it holds stay empty until init is called.
 */
class UrlHelper private constructor() {

    // 用于发送 http 请求
    private var disposable: Disposable? = null
    // 上一次从后台刷新白名单域名的时间
    private var lastRefreshTime: Long = 0
    /**
     *白名单域名
     */
    private val domainWhiteList: ArrayList<String> = ArrayList()

    /**
     * Action_uri集合
     */
    private val allowedActionUris: ArrayList<String> = ArrayList()

    /**
     * 从后台获取白名单域名，获取成功后更新内存中的白名单并保存到本地
     */
    fun getWhiteListDomains(): Observable<HttpMallResponse<List<String>>> {
        // The returned Observable is cold, so nothing is requested or stored until a caller
        // subscribes, as refreshWhiteListDomains does.
        return RetrofitManager.create(StoreService::class.java).getWhiteList()
            .subscribeOn(IoScheduler.get())
            .doOnNext { response ->
                val domains = response?.data
                // A null or empty server answer leaves both the in-memory list and the stored copy
                // unchanged, so a bad response never empties the whitelist.
                if (domains != null && domains.isNotEmpty()) {
                    // Locks on the same list that isWhiteListUrl iterates under a lock, so a
                    // lookup never sees a half-replaced list.
                    synchronized(domainWhiteList) {
                        // clear removes every entry, including the built-in domains added by init,
                        // so after a successful refresh only the server's domains plus the
                        // hard-coded host in isWhiteListUrl are accepted.
                        domainWhiteList.clear()
                        domainWhiteList.addAll(domains)
                    }
                    // Persisted under the same key that loadStoredWhiteList reads, so the next
                    // init starts from this list.
                    EasyDataStore.putObject(
                        "store_domain_whitelist",
                        domains
                    )
                }
            }
    }

    private fun refreshWhiteListIfExpired() {
        // 60_000 * 60 ms is one hour. Because lastRefreshTime starts at 0, the first miss after
        // launch always refreshes.
        if (System.currentTimeMillis() - lastRefreshTime > 60_000 * 60) { // 60分钟
            refreshWhiteListDomains()
            // The time is recorded when the request starts, not when it succeeds, so a failed
            // request also waits a full hour before the next attempt.
            lastRefreshTime = System.currentTimeMillis()
        }
    }

    /**
     * Disposes any request still in flight first, so at most one whitelist request runs at a time.
     * The error consumer passed to subscribe keeps an error from reaching RxJava's global handler
     * as an unhandled error.
     */
    fun refreshWhiteListDomains() {
        disposable?.dispose() // 可以取消上一次的请求
        disposable =
            getWhiteListDomains()
                .doOnError { throwable -> AppLogger.log("getWhiteListDomains: " + throwable?.message) }
                .doFinally {
                    disposable?.dispose() // 请求完成后取消
                }
                .subscribe(
                    Functions.emptyConsumer(),
                    RxAction.errorPrint("getWhiteListDomains")
                )
    }

    private fun addDefaultDomains() {
        domainWhiteList.add(".shortlink.example")
        domainWhiteList.add(".brand.example")
        domainWhiteList.add(".platform.example")
        domainWhiteList.add("tutorial.example")
    }

    /**
     * 初始化配置：获取默认白名单和Action_uri
     */
    fun init() {
        // Order gives built-ins first, then the stored list; duplicates are not removed, which
        // only costs extra comparisons in isWhiteListUrl.
        addDefaultDomains()
        domainWhiteList.addAll(loadStoredWhiteList())

        // Each enum entry contributes its uri string, later matched as a suffix by
        // isKnownActionUri.
        for (actionUri in ActionUri.values()) {
            allowedActionUris.add(actionUri.uri)
        }
    }

    /** The video id of a YouTube link: its "v" parameter, else (youtu.be/<id>) its last path segment. */
    fun getVersionParam(url: String): String {
        val uri = Uri.parse(url)
        // If the URL has neither a v parameter nor a path segment, for example a bare host, the
        // input string is returned unchanged.
        return uri.getQueryParameter("v") ?: uri.lastPathSegment ?: url
    }

    /**
     * 校验 是否为已知的 ActionUri
     * @param url url地址
     */
    fun isKnownActionUri(url: String?): Boolean {
        if (url.isNullOrBlank()) {
            return false
        }

        // Suffix match: "x.y.action.main" is known if any ActionUri value equals ".action.main" or
        // "y.action.main". Before init the list is empty and every call returns false.
        for (pattern in allowedActionUris) {
            if (url.endsWith(pattern)) {
                return true
            }
        }
        return false
    }

    /**
     * 校验是否为 https or http 开头
     * @param uri url
     */
    fun isHttpScheme(uri: Uri?): Boolean {
        val scheme = uri?.scheme
        // Only these two exact lowercase schemes pass; a null uri or missing scheme gives false.
        return scheme == "https" || scheme == "http"
    }

    /**
     * 校验是否为白名单域名下的 http(s) 地址
     * @param url 传入的url
     */
    fun isWhiteListUrl(url: String?): Boolean {
        if (!url.isNullOrEmpty()) {
            val uri = url.toUri()
            val host = uri.host
            if (isHttpScheme(uri)) {
                // This host is accepted before the list is consulted, so it passes even when the
                // list is empty or replaced.
                if ("www.brand.example" == host) {
                    return true
                }
                synchronized(domainWhiteList) {
                    for (item in domainWhiteList) {
                        // An entry matches its exact host or any subdomain. For ".brand.example"
                        // the host "shop.brand.example" passes, but "brand.example" does not. For
                        // "tutorial.example" both "tutorial.example" and "a.tutorial.example"
                        // pass, while "eviltutorial.example" fails because a dot is required
                        // before the entry.
                        if (host != null && (host == item || host.endsWith(if (item.startsWith(".")) item else ".$item"))) {
                            return true
                        }
                    }
                }
            }
        }
        // Reached for every rejection, including blank URLs and non-http schemes, so each miss is
        // reported along with the list it was checked against.
        synchronized(domainWhiteList) { ReportWebHelper.reportNonWhiteList(url, domainWhiteList) }
        // 根据自定义规则决定是否刷新白名单
        refreshWhiteListIfExpired()
        return false
    }

    /**
     * 给url追加 from=storeapp 参数，url为空白或已包含该参数时原样返回
     * @param url
     */
    fun appendFromStoreApp(url: String): String {
        return if (url.isBlank() || url.contains("from=storeapp")) {
            url
        } else if (url.toUri().queryParameterNames.isEmpty()) {
            "$url?from=storeapp"
        } else {
            "$url&from=storeapp"
        }
    }

    /**
     * @param url 检查 白名单，若不是白名单，则 跳到首页
     */
    fun getSafeUrl(url: String): String {
        // Any non-whitelisted URL is replaced by the region's home page, which also counts as a
        // miss and may start a refresh.
        return if (!isWhiteListUrl(url)) {
            getDefaultUrl()
        } else {
            url
        }
    }

    /**
     * @param action
     * @param data
     * @return MainActivity   main 的 Intent
     */
    fun buildMainIntent(context: Context, action: String, data: String?): Intent {
        var index = HomeTab.HOME.index
        var categoryId: String? = null
        // 13 is the length of ".action.main.", so "pkg.action.main.category" yields "category".
        // Callers pass only actions that contain that marker.
        val item = action.substring(action.indexOf(".action.main.") + 13)
        // An unknown item keeps the home tab with no category id.
        when (item) {
            "home" -> {
                index = HomeTab.HOME.index
                categoryId = data
            }
            "category" -> {
                index = HomeTab.CATEGORY.index
                categoryId = data
            }
            "support", "ciscovery", "discovery" -> index = HomeTab.DISCOVERY.index
            "me" -> index = HomeTab.ME.index
        }
        return MainActivity.createIntent(
            context, index, categoryId
        )
    }

    fun getDefaultUrl(): String {
        val homeUrl = RegionHelper.getInstance().getHomeUrl()
        if (homeUrl.isNotEmpty()) {
            return homeUrl
        } else {
            StringBuilder().apply {
                val storeDomain = RegionHelper.getInstance().getStoreDomain()
                val storeViewCode = RegionHelper.getInstance().getCurrentCountry()?.storeViewCode
                // 拼接 URL
                if (storeDomain.isNotEmpty() && storeDomain.startsWith("https://")) {
                    append(storeDomain)
                } else {
                    append("https://")
                    append(storeDomain)
                }
                append("/")
                append(storeViewCode)
                append("/")

                return toString()
            }
        }
    }

    /**
     * 加载白名单地址
     */
    private fun loadStoredWhiteList(): List<String> {
        // The anonymous TypeToken subclass keeps the generic List<String> type so the stored JSON
        // can be read back as strings. A missing entry becomes an empty list.
        val type = object : TypeToken<List<String>>() {}.type
        return EasyDataStore.getListObject(
            "store_domain_whitelist",
            type
        ) ?: emptyList()
    }

    fun handleDeepLink(activity: Activity, uri: Uri) {
        // Campaign data is saved before routing, so it is recorded even when the link ends up on
        // the home page.
        saveLaunchData(uri)
        val path = uri.path
        val sourceFrom = activity::class.java.simpleName
        // The first path segment is taken as the store view. For "/in/store/cart" that is "in",
        // and a code that differs from the current one makes MainActivity show the region choice.
        val storeViewCode = getStoreViewCodeFromUri(uri)
        val currentStoreViewCode = RegionHelper.getInstance().getStoreViewCode()
        AppLogger.log("storeViewCode=$storeViewCode  currentStoreViewCode=$currentStoreViewCode")
        val changeStoreView = currentStoreViewCode != storeViewCode
        // The branch order matters: "/in/store/category" and "/in/store/cart" do not end with
        // "/in/store", so they reach their own branches, and paths that match none open as web
        // pages.
        if (path.isNullOrBlank()) {
            openWebUri(activity, uri, sourceFrom)
        } else if (path.endsWith("/in/store") || path.endsWith("/store/")) {
            MainActivity.launchWithStoreView(
                activity,
                sourceFrom,
                storeViewCode = storeViewCode,
                isShowRegion = changeStoreView
            )
        } else if (path.endsWith("/in/store/category")) {
            val categoryId = uri.getQueryParameter("id")
            MainActivity.launchWithStoreView(activity, sourceFrom, HomeTab.CATEGORY.index, categoryId,  storeViewCode, changeStoreView)
        } else if (path.endsWith("/in/store/cart")) {
            MainActivity.launchWithStoreView(activity, sourceFrom)
            // MainActivity is started first so the cart opens on top of it and going back lands on
            // the store.
            CartActivity.startActivity(activity, sourceFrom)
        } else if (path.startsWith("/in/product")) {
            val appendFromStoreApp = uri.toString()
            AppLogger.log("uri=$appendFromStoreApp")
            MainActivity.launchWithStoreView(activity, sourceFrom)
            // A product link opens in the web view only when its host is whitelisted; otherwise
            // the user stays on MainActivity.
            if (isWhiteListUrl(appendFromStoreApp)) {
                appService?.startWebActivity(activity, appendFromStoreApp)
            }
        } else {
            openWebUri(activity, uri, sourceFrom)
        }
    }

    private fun getStoreViewCodeFromUri(uri: Uri): String {
        // A null path becomes "null" and an empty path becomes "". Both split into a single
        // element, so the result is "". For "/uk/shop" the split is ["", "uk", "shop"], which
        // gives "uk".
        val path = uri.path.toString()
        val pathArray = path.split("/")
        return if (pathArray.size > 1) {
            pathArray[1]
        } else {
            ""
        }
    }

    private fun openWebUri(activity: Activity, uri: Uri, sourceFrom: String) {
        var changeStoreView = false
        var webUrl = ""
        var redirectPath = ""
        var storeViewCode = ""
        var currentStoreViewCode: String? = null
        try {
            webUrl = uri.toString()
            val uriPath = uri.path.toString()
            storeViewCode = getStoreViewCodeFromUri(uri)
            val pathArray = uriPath.split("/")
            currentStoreViewCode = RegionHelper.getInstance().getStoreViewCode()
            // When the link's store view differs from the current one, a redirect URL is built for
            // that current view and passed on together with the original URL.
            if (currentStoreViewCode != storeViewCode) {
                changeStoreView = true
                try {
                    var tmpPath = ""
                    for (tmpSegment in pathArray) {
                        if (tmpSegment.isNotEmpty()) {
                            if (tmpSegment == storeViewCode) {
                                tmpPath += "/$currentStoreViewCode"
                            } else {
                                tmpPath += "/$tmpSegment"
                            }
                        }
                    }
                    redirectPath = "https://${uri.host}$tmpPath"
                    redirectPath = appendQueryParameters(redirectPath, uri)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // If parsing fails, the user still lands on MainActivity and no web page is opened.
            e.printStackTrace()
            MainActivity.launchWithStoreView(activity, sourceFrom)
            return
        }

        try {
            MainActivity.launchWithStoreView(activity, sourceFrom)
            // The whitelist check applies to the original URL, not to the redirect path built
            // above.
            if (isWhiteListUrl(webUrl)) {
                appService?.deepLinkStartWebActivity(activity, webUrl, changeStoreView, redirectPath, storeViewCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MainActivity.launchWithStoreView(activity, sourceFrom)
        }
    }

    fun handleSchemeUrl(activity: Activity, uri: Uri) {
        val sourceFrom = activity::class.java.simpleName
        val uriData = uri.getQueryParameter("uri")
        // Only scheme URLs whose uri parameter names a known action are handled at all, and launch
        // data is saved only for those.
        if (uriData.isNullOrBlank()) {
            return
        }  else if (!isKnownActionUri(uriData)) {
            return
        } else {
            saveLaunchData(uri)
        }

        // Web actions take a separate path that reads the target from the raw URL string instead
        // of the decoded data parameter.
        if (uriData.endsWith(".action.web")) {
            handleActionWeb(activity, uri, sourceFrom)
            return
        }

        var data: String? = uri.getQueryParameter("data")
        val index = uri.getQueryParameter("tabIndex")
        val categoryId = uri.getQueryParameter("categoryId")

        val newIntent = Intent().apply {
            `package` = activity.packageName
            action = uriData
            if (uriData.endsWith(".action.web")) {
                data = getSafeUrl(data ?: "")
            }
            putExtra("data", data)
            putExtra("tabIndex", index)
            putExtra("categoryId", categoryId)
            // With component and selector cleared and the package set, the intent resolves only by
            // action among this app's own activities.
            component = null
            selector = null
        }

        // The order matters: ".action.main.cart" is checked before the general ".action.main."
        // case, which would otherwise treat "cart" as an unknown tab and open home.
        if (uriData.endsWith(".action.profile")) {
            MainActivity.launchWithStoreView(activity, sourceFrom)
            val userService = ServiceLocator.getInstance().getService(UserService::class.java)
            userService?.startAccountCenter(activity)
        } else if (uriData.endsWith(".action.main")) {
            MainActivity.launchWithStoreView(activity, sourceFrom)
        } else if (uriData.contains(".action.main.cart")) {
            MainActivity.launchWithStoreView(activity, sourceFrom)
            CartActivity.startActivity(activity, sourceFrom)
        } else if (uriData.contains(".action.main.")) {
            activity.startActivity(buildMainIntent(activity, uriData, data))
        } else {
            MainActivity.launchWithStoreView(activity, sourceFrom)
            try {
                // A negative request code means no result is expected. Launch failures are logged,
                // and the user is left on MainActivity.
                activity.startActivityIfNeeded(newIntent, -1)
            } catch (e: SecurityException) {
                AppLogger.log("handleSchemeUrl: " + e.message)
            } catch (e: ActivityNotFoundException) {
                AppLogger.log("handleSchemeUrl: " + e.message)
            }
        }
    }

    private fun handleActionWeb(activity: Activity, uri: Uri, sourceFrom: String) {
        val urlStrArray = uri.toString().split(".action.web&data=")
        if (urlStrArray.size >= 2) {
            // Non-whitelisted targets are replaced by the default home URL before opening.
            val data = Uri.parse(getSafeUrl(urlStrArray[1]))
            openWebUri(activity, data, sourceFrom)
        } else {
            MainActivity.launchWithStoreView(activity, sourceFrom)
        }
    }

    /**
     * 解析uri 保存跳转渠道等信息
     */
    private fun saveLaunchData(uri: Uri) {
        val webName = uri.getQueryParameter("web_name")
        val webUrl = uri.getQueryParameter("web_url")
        val channel = uri.getQueryParameter("utm_source")
        val utmCampaign = uri.getQueryParameter("utm_campaign")
        var utmMedium = uri.getQueryParameter("utm_medium")

        val dataString = uri.getQueryParameter("data")
        if (!dataString.isNullOrEmpty()) { // 如果data不为空，那么utmMedium要从data中取，获取不到，就用uri中的medium字段
            val dataUri = dataString.toUri()
            val medium = dataUri.getQueryParameter("utm_medium")
            if (!medium.isNullOrEmpty()) {
                utmMedium = medium
            }
        }

        val launchData = LaunchData()
        // Missing parameters are stored as empty strings, so LaunchData fields are never null.
        launchData.web_name = webName ?: ""
        launchData.web_url = webUrl ?: ""
        launchData.utm_source = channel ?: ""
        launchData.utm_medium = utmMedium ?: ""
        launchData.utm_campaign = utmCampaign ?: ""
        LaunchDataUtils.saveLaunchData(launchData)
    }

    private fun appendQueryParameters(url: String, uri: Uri): String {
        // queryParameterNames holds each key once and getQueryParameter returns only the first
        // value. For "?a=1&a=2" only "a=1" is copied.
        val keys = uri.queryParameterNames
        val builder = url.toUri().buildUpon()
        for (key in keys) {
            builder.appendQueryParameter(key, uri.getQueryParameter(key))
        }
        return builder.toString()
    }

    companion object {
        /**
         * The SYNCHRONIZED mode guarantees a single instance even if the first getInstance calls
         * race across threads.
         */
        private val instance: Lazy<UrlHelper> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UrlHelper()
        }

        fun getInstance(): UrlHelper {
            return instance.value
        }
    }

}
