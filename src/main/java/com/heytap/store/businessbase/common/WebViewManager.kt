/*
 * Prefetches web pages and their CSS/JS over OkHttp so that WebView request interception can
 * answer from memory, and keeps a stack of reusable WebViews. The public preloadUrls first waits
 * for a one-time cookie refresh, then removes duplicate URLs and queues them, and prefetchMainUrls
 * wakes the Handler on "Preload-Thread". That Handler fetches one URL at a time and stores the
 * body in contentMap and the headers in headerMap. It then fetches the .css/.js links found in the
 * body before it posts the next message. interceptRequest serves contentMap hits, cancel pauses
 * the chain and start resumes it, and acquireWebView, recycleWebView and prepareWebView manage the
 * WebView stack.
 */
package com.heytap.store.businessbase.common

import android.annotation.SuppressLint
import android.content.MutableContextWrapper
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.postDelayed
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.helper.ConfigManagerDataHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.AppLogger
import locator.ServiceLocator
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.ByteArrayInputStream
import java.net.URL
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.TimeUnit
import kotlin.math.min

@SuppressLint("StaticFieldLeak")
object WebViewManager {

    /**
     * Stays false until the first cookie refresh has finished on the UI thread; until then
     * preloadUrls parks URLs in pendingUrlList.
     */
    private var refreshCookie: Boolean = false

    /**
     * Set by cancel and cleared by start; the Handler, prefetchLoadUrlSync and
     * prefetchSubResourceUrls all check it before doing work.
     */
    private var isCanceled: Boolean = false

    // 创建预缓存url集合
    private val preLoadedUrlSet = HashSet<String>()

    // 创建预缓存结果集合
    private val contentMap = ConcurrentHashMap<String, ByteArray>()

    // 创建预缓存请求的响应header
    private val headerMap = ConcurrentHashMap<String, Pair<Map<String, String>, String>>()

    // 需要预缓存的资源后缀
    private val subResourceUrlSuffixList = arrayListOf(".css", ".js")

    // 待加载的url集合
    private val pendingUrlList = ArrayList<String>()

    // cache webview stack
    private val cacheWebViewStack = Stack<WebView>()

    // 待加载的url队列
    private val urlLoadQueue = ConcurrentLinkedQueue<String>()

    /**
     * Created lazily by prefetchLoadUrl and shared by main-page and sub-resource fetches; cancel
     * uses its dispatcher to abort calls in flight.
     */
    private var okHttpClient: OkHttpClient? = null

    private val handlerThread = HandlerThread("Preload-Thread")

    /**
     * Written on the UI thread inside getUserAgent while the preload thread polls it, so writes
     * must be visible across threads.
     */
    @Volatile
    private var userAgentString = ""

    private var handler: Handler? = null

    init {
        handlerThread.start()
        // 在预加载线程上逐个取出队列中的url进行预加载
        handler = object : Handler(handlerThread.looper) {
            override fun handleMessage(msg: Message) {
                // Each message handles one URL, and the next message is sent only after that URL
                // and its sub-resources are done, so fetches run one after another on this thread.
                // An empty queue ends the chain until prefetchMainUrls or start sends a new
                // message.
                if (urlLoadQueue.isNotEmpty() && !isCanceled) {
                    val url = urlLoadQueue.poll() ?: ""
                    // Blank entries, such as the "" that preloadUrls adds when no AppService is
                    // available, are skipped and the chain moves on.
                    if (TextUtils.isEmpty(url)) {
                        sendEmptyMessage(0)
                        return
                    }
                    // The callback runs synchronously with the body, or with "" on any failure, so
                    // the chain always continues.
                    prefetchLoadUrl(url) {
                        prefetchSubResourceUrls(url, it)
                        sendEmptyMessage(0)
                    }
                }
            }
        }
    }

    private fun createClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(6, TimeUnit.SECONDS)
            .writeTimeout(3, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Takes the part before the first ";", e.g. "text/html; charset=utf-8" gives "text/html"; it
     * returns "" when the header is absent.
     */
    private fun getMimeType(map: Map<String, String>): String {
        // 获取Content-Type属性
        val hv = map["content-type"] ?: return ""
        return hv.split(";").firstOrNull() ?: ""
    }

    private fun getSubResourceLink(url: String, content: String): List<String> {
        val resultArray = ArrayList<String>()
        for (suffix in subResourceUrlSuffixList) {
            var index = 0
            var last = content.indexOf(suffix, index)
            var scheme: String

            // A suffix found at position 0 ends the loop just like no match.
            while (last > 0) {
                scheme =
                    if (TextUtils.isEmpty(getSubStringFromKey(" href=\"", content, index))) {
                        getSubStringFromKey(" src=\"", content, index)
                    } else {
                        getSubStringFromKey(" href=\"", content, index)
                    }

                if (!TextUtils.isEmpty(scheme)) {
                    if (scheme.startsWith("//")) {
                        scheme = "https:$scheme"
                    } else if (scheme.startsWith("./")) {
                        val host = URL(url).host ?: ""
                        scheme = "https://$host${scheme.drop(1)}"
                    }
                    resultArray.add(scheme)
                }

                // Moves the search past this suffix; min keeps the start index inside the line.
                index = min(last + suffix.length, content.length - 1)
                last = content.indexOf(suffix, index)
            }
        }

        return resultArray
    }

    /**
     * Returns the text between key and the next double quote. It returns "" if the key is missing,
     * the key starts at position 0, or the value is empty.
     */
    private fun getSubStringFromKey(key: String, content: String, start: Int): String {
        val index = content.indexOf(key, start)
        var lastIndex = -1
        if (index > 0) {
            lastIndex = content.indexOf("\"", index + key.length)
        }
        if (lastIndex > index + key.length) {
            return content.substring(index + key.length, lastIndex)
        }
        return ""
    }

    /**
     * Blocks the calling thread, polling every 10 ms, until the UI thread has built a WebView and
     * read its user agent, or has failed. After a success the cached string is returned at once.
     */
    private fun getUserAgent(): String {
        if (userAgentString.isNotEmpty()) {
            return userAgentString
        }

        val error = AtomicBoolean(false)

        runOnUiThread {
            try {
                val webView = WebView(AppContextHolder.instance.getContext())
                webView.settings.allowFileAccess = false
                webView.settings.allowContentAccess = false
                userAgentString = webView.settings.userAgentString.plus(" oppo/storeapp/" + AppContextHolder.getContext().packageName)
            } catch (e: Throwable) {
                error.set(true)
            }
        }

        while (userAgentString.isEmpty() && !error.get()) {
            Thread.sleep(10)
        }

        return userAgentString
    }

    /**
     * Intercept request from cache pool if found
     */
    private fun interceptRequestContent(url: String): WebResourceResponse {
        Log.e("WebViewManager", "cache interceptRequestContent url is: $url")
        val headersInfo = headerMap[url]?.first
        val mimeType = headerMap[url]?.second
        val dataStream = ByteArrayInputStream(contentMap[url])

        return WebResourceResponse(mimeType, "", 200, "OK", headersInfo, dataStream)
    }

    /**
     * Joins multiple values for a header with ";", e.g. two values "a=1" and "b=2" give "a=1;b=2";
     * an empty value list gives "".
     */
    private fun multimapToSingle(origin: Map<String, List<String>>): Map<String, String> {
        val stringBuilder = StringBuilder()
        val result = HashMap<String, String>()

        for ((key, value) in origin) {
            stringBuilder.delete(0, stringBuilder.length)

            if (!value.isNullOrEmpty()) {
                for (item in value) {
                    stringBuilder.append(item)
                    stringBuilder.append(";")
                }
            }

            if (stringBuilder.isNotEmpty()) {
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
            }

            result[key] = stringBuilder.toString()
        }

        return result
    }

    /**
     * An empty URL skips the network and reports "" so the caller's chain still advances.
     */
    private fun prefetchLoadUrl(url: String, preload: ((String) -> Unit)? = null) {
        okHttpClient = okHttpClient ?: createClient()
        if (url.isEmpty()) {
            preload?.invoke("")
            return
        }
        prefetchLoadUrlSync(url, preload)
    }

    /**
     * Runs the HTTP call synchronously on the caller's thread. It sends the CookieManager cookie
     * for the URL's host and the WebView user agent. Every exception (bad URL, I/O, cancelled
     * call) ends in a "" callback.
     */
    private fun prefetchLoadUrlSync(url: String, preload: ((String) -> Unit)? = null) {
        try {
            if (isCanceled) {
                preload?.invoke("")
                return
            }

            val urlObj = URL(url)

            // 获取cookie
            val cookie =
                CookieManager.getInstance().getCookie(urlObj.host ?: "") ?: ""

            // 设置cookie
            val headers = Headers.Builder()
                .add("Cookie", cookie)
                .add("User-Agent", getUserAgent())
                .build()

            // 创建请求
            val request = Request.Builder().url(url).headers(headers).build()

            // 请求url并获取结果
            val response = okHttpClient?.newCall(request)?.let { FirebasePerfOkHttpClient.execute(it) }

            // 获取请求结果
            if (response?.isSuccessful == true) {
                // 读取body
                val body = response.body?.string() ?: ""
                // 获取重定向url
                val redirectUrl = response.request.url.toString()
                // A response whose final URL differs from the requested one, i.e. a redirect, is
                // not cached, so a cache key never serves another page's content.
                if (!body.isNullOrEmpty() && redirectUrl == url) {
                    // Map a multiplelist to Map<String,String>
                    val headersInfo = multimapToSingle(response.headers.toMultimap())

                    // Resolve `Content-Type` info from headers
                    val mimeType = getMimeType(headersInfo)
                    // Headers are stored before the content; interceptRequest checks contentMap,
                    // so a content hit normally finds its headers.
                    headerMap[url] = Pair(headersInfo, mimeType)

                    // 写入缓存
                    contentMap[url] = body.toByteArray(response.body?.contentType()?.charset() ?: Charsets.UTF_8)

                    // 调用预缓存回调
                    preload?.invoke(body)
                } else {
                    preload?.invoke("")
                }
            } else {
                // Failed responses are closed here; on success body.string() has already consumed
                // the body.
                response?.close()
                preload?.invoke("")
            }
        } catch (e: Exception) {
            preload?.invoke("")
            AppLogger.d("WebViewManager", "exception: " + e.message + " with url:" + url)
        }
    }

    private fun prefetchMainUrls(urls: List<String>?) {
        if (urls.isNullOrEmpty()) {
            return
        }
        urlLoadQueue.addAll(urls)
        // Wakes the preload Handler; if a chain is already running this extra message finds the
        // next queued URL or an empty queue.
        handler?.sendEmptyMessage(0)
    }

    /**
     * Sub-resources are fetched inline without a callback, so their bodies are cached but not
     * scanned for further links.
     */
    private fun prefetchSubResourceUrls(param: String, resContent: String) {
        if (TextUtils.isEmpty(resContent) || isCanceled) {
            return
        }
        // 按行拆分
        val contents = resContent.split("\n")
        val suffix = mutableListOf<String>()

        contents.forEach {
            if (it.isNotEmpty()) {
                suffix.addAll(getSubResourceLink(param, it))
            }
        }
        // 去除相同的url
        suffix.forEach {
            // add returns false for a URL already seen, so each link is fetched at most once until
            // the 30-minute clear. Non-http links are still recorded.
            if (synchronized(preLoadedUrlSet) { preLoadedUrlSet.add(it) } && it.startsWith("http")) {
                prefetchLoadUrl(it)
            }
        }
    }

    private var cacheWebViewSize = 0

    /**
     * Pops the most recently pushed WebView, or returns null when the stack is empty.
     */
    fun acquireWebView(): WebView? {
        if (cacheWebViewStack.isEmpty()) {
            return null
        }
        return cacheWebViewStack.pop()
    }

    /**
     * cancelAll makes calls in flight throw, which leads to a "" callback. Removing messages stops
     * the chain, but the queue keeps its URLs so start can resume them.
     */
    fun cancel() {
        isCanceled = true
        okHttpClient?.dispatcher?.cancelAll()
        handler?.removeCallbacksAndMessages(null)
    }

    fun interceptRequest(url: String): WebResourceResponse? {
        if (TextUtils.isEmpty(url)) {
            return null
        }
        var webResourceResponse: WebResourceResponse? = null
        // NullPointerException is caught because the maps can be cleared between this check and
        // the read, which would make ByteArrayInputStream receive null.
        if (contentMap[url] != null) {
            // 缓存命中
            webResourceResponse = try {
                interceptRequestContent(url)
            } catch (e: NullPointerException) {
                null
            }
        }
        return webResourceResponse
    }

    /**
     * 初始化预加载
     */
    @SuppressLint("CheckResult")
    @JvmOverloads
    fun preloadUrls(urls: MutableList<String>?, reverse: Boolean = false) {
        if (!ConfigManagerDataHelper.isWebViewPreSwitchEnabled()) {
            return
        }
        // The private overload walks the list from the end, so without reverse the last URL is
        // queued first; reversing queues them in the given order.
        if (reverse) {
            urls?.reverse()
        }

        val services = ServiceLocator.instance.provider().getService(AppService::class.java)

        // Every call made before the first cookie refresh completes schedules its own 30-minute
        // clear of the caches and appends its URLs to pendingUrlList.
        if (!refreshCookie) {
            postDelayed(1000L * 60 * 30) {
                synchronized(preLoadedUrlSet) { preLoadedUrlSet.clear() }
                contentMap.clear()
                headerMap.clear()
                pendingUrlList.clear()
            }
            pendingUrlList.addAll(urls ?: emptyList())
            // Cookies are refreshed off the UI thread; the flag flip and the pending preload then
            // run on the UI thread.
            doAsync {
                services?.refreshCookies()
                runOnUiThread {
                    refreshCookie = true
                    if (pendingUrlList.isNotEmpty()) {
                        // The private overload copies the URLs into its own list, so clearing
                        // pendingUrlList afterwards does not affect the queue.
                        preloadUrls(pendingUrlList, services)
                        pendingUrlList.clear()
                    }
                }
            }
            return
        }
        try {
            if (urls.isNullOrEmpty()) {
                return
            }
            preloadUrls(urls, services)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skips empty, already-seen and non-http URLs, then adds the app label through AppService; a
     * null service yields "", which the Handler later skips.
     */
    private fun preloadUrls(urls: MutableList<String>, services: AppService?) {
        val realUrls = ArrayList<String>()

        for (i in urls.indices.reversed()) {
            val item = urls[i]
            // 如果预缓存列表不存在本条url
            if (item.isNotEmpty() && synchronized(preLoadedUrlSet) { preLoadedUrlSet.add(item) } && item.startsWith("http")) {
                val link = services?.addUrlAppLabel(item) ?: ""
                realUrls.add(link)
            }
        }

        if (realUrls.isNotEmpty()) {
            // 预加载所有的预加载地址
            prefetchMainUrls(realUrls)
        }
    }

    /**
     * Wraps each WebView in MutableContextWrapper so recycling can swap its base context; a
     * failure on one WebView is logged and the loop goes on.
     */
    fun prepareWebView() {
        repeat(cacheWebViewSize) {
            try {
                val webView = WebView(MutableContextWrapper(AppContextHolder.instance.getContext()))
                webView.tag = "cache_webview"
                cacheWebViewStack.add(webView)
            } catch (e1: java.lang.Exception) {
                e1.printStackTrace()
            } catch (e2: java.lang.Error) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * Resets and destroys a WebView that cannot be reused, then calls prepareWebView to build new
     * ones for the stack.
     */
    fun recycleCrashWebView(webView: WebView) {
        webView.clearHistory()
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = null
        webView.setDownloadListener(null)
        (webView.context as? MutableContextWrapper)?.apply {
            baseContext = AppContextHolder.instance.getContext()
        }
        (webView.parent as? ViewGroup)?.removeAllViews()
        webView.destroy()
        prepareWebView()
    }

    fun recycleWebView(webView: WebView) {
        webView.clearHistory()
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = null
        webView.setDownloadListener(null)
        (webView.context as? MutableContextWrapper)?.apply {
            baseContext = AppContextHolder.instance.getContext()
        }
        (webView.parent as? ViewGroup)?.removeAllViews()
        // The reset WebView goes back on the stack, to be returned by the next acquireWebView.
        cacheWebViewStack.add(webView)
    }

    fun start() {
        // Clears the cancel flag and restarts the Handler chain on whatever remains in the queue.
        isCanceled = false
        handler?.sendEmptyMessage(0)
    }
}
