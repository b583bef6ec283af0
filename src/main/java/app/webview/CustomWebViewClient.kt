/*
 * Times each page load from onPageStarted to onPageFinished and reports the duration, URL, current
 * store view code and offline package flag as an analytics event. Page, error and SSL events, the
 * string-URL override decision and render process loss are forwarded to the WebViewCallback set
 * through setListener. Resource requests are answered first by WebViewManager's interceptor. For
 * the request-object overload, a matching offline package resource is tried next. Otherwise the
 * WebView loads from the network.
 */
package app.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.heytap.store.base.core.datareport.DataReportHelper
import com.heytap.store.businessbase.common.WebViewManager
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.web.manager.OffLinePackageManager
import locator.ServiceLocator

/**
 * @desc WebViewClient，事件转发给 WebViewCallback
 *
 */
open class CustomWebViewClient : WebViewClient() {
    private var listener: WebViewCallback? = null
    /**
     * Set in onPageStarted and read in onPageFinished, so the reported duration depends on that
     * call order; it stays 0 until the first page start.
     */
    private var startTime: Long = 0
    private var loadTime: Long = 0

    /**
     * 上报webview加载时间
     */
    private fun reportLoadTime(url: String?, startTime: Long, endTime: Long) {
        // Any exception while building or sending the report is only logged, so reporting never
        // interrupts onPageFinished. Example: a start of 1000 and an end of 3500 give
        // app_total_time "2500"; a missing AppService gives an empty store view code.
        try {
            val isOfflineOpen = OffLinePackageManager.isResourceUpdated()
            var mapData = linkedMapOf<String, String>()
            // 获取对应storeViewCode
            val storeViewCode: String
            val appService = ServiceLocator.getInstance().getService(AppService::class.java)
            storeViewCode = appService?.getCurrentStoreViewCode() ?: ""
            mapData.put("app_web_url", url ?: "")
            mapData.put("app_store_view_code", storeViewCode)
            mapData.put("app_start_time", startTime.toString())
            mapData.put("app_end_time", endTime.toString())
            mapData.put("app_total_time", (endTime - startTime).toString())
            mapData.put("app_is_open_offline_package", isOfflineOpen.toString())
            DataReportHelper.getDataReporter()?.onEvent("app_platform_apm","webview_load_time_exposure",mapData)
        } catch (e: Exception) {
            AppLogger.log(e.toString())
        }
    }


    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadTime = System.currentTimeMillis() - startTime
        //加载时间上报
        reportLoadTime(
            url,
            startTime!!,
            System.currentTimeMillis()
        )

        if (listener != null) {
            listener?.onFinished(view, url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        startTime = System.currentTimeMillis()
        listener?.onStarted(url, favicon)
    }


    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        if (listener != null && request?.isForMainFrame != true) {
            listener?.onError(error?.errorCode, error?.description.toString(),request?.url.toString())
        }
    }

    /**
     * Forwards each error from this overload with its code, description and URL, with no
     * main-frame filter.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        listener?.onError(errorCode, description,failingUrl)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // https证书校验失败，默认是直接退出
        super.onReceivedSslError(view, handler, error)
       // The base call runs first and decides the outcome; the listener is only told about the
       // error afterwards.
       if (listener!=null){
           listener?.onSLLError(error)
       }
    }

    /**
     * An empty string stands in for a null URL, and a null interceptor result falls back to the
     * base response.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        val result = WebViewManager.interceptRequest(url ?: "")
        return result ?: super.shouldInterceptRequest(view, url)
    }

    /**
     * The listener decides; with no listener, false lets the WebView load the URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?):Boolean {
        return listener?.shouldOverrideUrlLoading(view, url)?:false
    }

    /**
     * This overload skips the listener and uses the base decision.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {

        return super.shouldOverrideUrlLoading(view, request)
    }


    override fun shouldInterceptRequest(
        webView: WebView,
        webResourceRequest: WebResourceRequest
    ): WebResourceResponse? {
        val url = webResourceRequest?.url.toString()
        val result = WebViewManager.interceptRequest(url)
        if (result != null) {
            return result
        }
        // Reached only when the interceptor has no response. An exception or no matching offline
        // resource returns null, which makes the WebView fetch the resource from the network.
        return try {
            val resultRequest = OffLinePackageManager.matchOfflineResource(webResourceRequest.url)
            resultRequest
        } catch (e: Exception) {
            AppLogger.log("加载离线包异常")
            null
        }

    }


    fun setListener(listener: WebViewCallback?) {
        this.listener = listener
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ):Boolean {
        // The listener's answer is used when one is set, otherwise the base class's.
        return listener?.onRenderProcessGone(view, detail)?:super.onRenderProcessGone(view, detail)
    }
}
