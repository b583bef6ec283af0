/*
 * Collects WebView page timing and lifecycle facts from an attached fragment and uploads them as
 * sampled monitoring events. On construction it passes itself to the fragment's
 * addLifecycleObserver, and onCreate records the creation time. onPageFinish builds a load-time
 * record, but only when the finished URL matches the WebView's current URL. onPreDestroy builds a
 * stay-time record and then detaches the fragment. Both records go through uploadData, which
 * checks a cloud-configured sample rate; uploadDataInner then adds fixed event tags and hands the
 * map to a routed upload provider.
 */
package com.platform.usercenter.mws.view.observer

import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.torlevex.usercenter.api.provider.ICommonExtProvider
import com.torlevex.usercenter.api.provider.IPublicServiceProvider
import com.platform.usercenter.bizuws.gray.UwsGrayHelper
import com.platform.usercenter.mws.view.MwsWebExtFragment
import com.platform.usercenter.tools.algorithm.SampleHelper
import com.platform.usercenter.tools.datastructure.StringUtil
import com.platform.usercenter.tools.device.UCDeviceInfoUtil
import com.platform.usercenter.tools.log.UCLogUtil
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * The fragment reference is mutable and nullable because onPreDestroy clears it, after which both
 * collect methods return null and nothing more is reported.
 */
class MwsMonitorObserver(private var mFragment: MwsWebExtFragment?) : MwsBaseObserver() {

    companion object {
        private const val TAG = "UwsMonitorObserver"

        private const val LOG_TAG_TAG: String = "tech"
        private const val LOG_EVENT_ID_MONITOR: String = "monitor"

        private const val DEFAULT_SAMPLE_RATE: Double = 1.0
    }

    /**
     * Holds System.nanoTime() from onCreate and serves as the start point for page_stay_time; it
     * stays 0 until onCreate runs.
     */
    private var mCreateTime: Long = 0

    init {

        mFragment?.addLifecycleObserver(this)
    }

    /**
     * Returns null once the fragment has been detached, so a page finish arriving after
     * onPreDestroy reports nothing.
     */
    private fun collectLoadData(url: String): MutableMap<String, String>? {
        val fragment: MwsWebExtFragment = mFragment ?: return null

        val dataMap: MutableMap<String, String> = LinkedHashMap()
        dataMap["business"] = "h5_time_consume"
        dataMap["url_path"] = url
        dataMap["url_current_path"] = fragment.mWebView.url!!

        val netType: String =
            UCDeviceInfoUtil.getNetworkName(fragment.context?.applicationContext)
        dataMap["net_type"] = netType
        val operatorName: String = UCDeviceInfoUtil.getOperators(fragment.context)
        dataMap["operate_id"] = operatorName

        // Both pageStartTime and nanoTime are on the same monotonic nanosecond clock, so the
        // difference is converted to milliseconds only after subtracting.
        val consumeTimeMs: Long =
            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - fragment.pageStartTime)
        dataMap["time_ms"] = consumeTimeMs.toString()
        // Buckets the load time into whole seconds, truncated and capped at 5: 999 ms gives "0",
        // 3400 ms gives "3", and 7200 ms gives "5".
        val consumeTimeRank: String = if (consumeTimeMs >= 5 * 1000) {
            "5"
        } else {
            val consumeTimeSec: Long = consumeTimeMs / 1000
            consumeTimeSec.toString()
        }
        dataMap["time_rank"] = consumeTimeRank
        // Uses the runtime class, so a subclass of MwsWebExtFragment reports its own simple name.
        val pid: String = fragment.javaClass.simpleName
        dataMap["pid"] = pid

        return dataMap
    }

    /**
     * Returns null when the fragment is detached or has no WebView, and onPreDestroy then skips
     * the upload.
     */
    private fun collectMonitorData(): MutableMap<String, String>? {
        val fragment: MwsWebExtFragment = mFragment ?: return null

        val webView: WebView? = fragment.mWebView
        if (webView == null) {
            return null
        }

        val dataMap: MutableMap<String, String> = LinkedHashMap()

        dataMap["business"] = "webview_monitor"

        val webViewNull: Boolean = (fragment.mWebView == null)
        dataMap["webview_is_null"] = if (webViewNull) "1" else "0"
        val urlString: String = getUrlString()
        // Marks the page as gray when UwsGrayHelper.getGrayUrl maps the current URL to a different
        // string.
        val gray: Boolean = !webViewNull && urlString != UwsGrayHelper.getGrayUrl(urlString)
        dataMap["url_path"] = urlString
        dataMap["gray"] = if (gray) "1" else "0"
        val pageStayTime: Long =
            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - this.mCreateTime)
        dataMap["page_stay_time"] = pageStayTime.toString()
        val pid: String = fragment.javaClass.simpleName
        dataMap["fragment_path"] = pid
        // page_start is true only when the fragment recorded a positive page start time.
        val pageStart: Boolean = (fragment.pageStartTime > 0)
        dataMap["page_start"] = pageStart.toString()

        return dataMap
    }

    /**
     * An empty config means the default rate of 1.0. Otherwise the "webview" number is read, and a
     * missing or non-numeric value also falls back to 1.0. Malformed JSON throws, and uploadData
     * catches it.
     */
    private fun getSampleRateByConfig(sampleString: String): Double {
        if (StringUtil.isEmpty(sampleString)) {
            return DEFAULT_SAMPLE_RATE
        }

        val jsonObj: JSONObject = JSONObject(sampleString)
        return jsonObj.optDouble("webview", DEFAULT_SAMPLE_RATE)
    }

    /**
     * Never returns null: it gives an empty string when the fragment, its WebView or the URL is
     * missing, so comparisons in onPageFinish stay null-free.
     */
    private fun getUrlString(): String {
        val fragment: MwsWebExtFragment? = this.mFragment
        val url: String = if (fragment != null &&
            fragment.mWebView != null &&
            fragment.mWebView.url != null) {

            fragment.mWebView.url!!
        } else {
            ""
        }
        return url
    }

    /**
     * Any failure here, such as a failed route cast, a malformed config or a sampling error, is
     * only logged at debug level, and the record is dropped.
     */
    private fun uploadData(dataMap: MutableMap<String, String>) {
        try {
            val publicProvider: IPublicServiceProvider = ARouter.getInstance()
                .build("/PublicService/provider")
                .navigation() as IPublicServiceProvider
            val sampleJson = publicProvider.getCloudConfig("monitorSample")
            val sampleRateByConfig = getSampleRateByConfig(sampleJson)
            val sampled: Boolean = SampleHelper.isSampled(sampleRateByConfig)

            if (sampled) {
                uploadDataInner(dataMap)
            }

        } catch (e: Throwable) {
            UCLogUtil.d(TAG, e.message)
        }
    }

    /**
     * The fixed tags are written last, so they overwrite any same-named keys from the collect
     * methods.
     */
    private fun uploadDataInner(dataMap: MutableMap<String, String>) {

        try {
            dataMap["log_tag"] = LOG_TAG_TAG
            dataMap["event_id"] = LOG_EVENT_ID_MONITOR
            dataMap["obus_id"] = "127900"

            val commonProvider: ICommonExtProvider = ARouter.getInstance()
                .build("/CommonBusiness/CommonExtProvider")
                .navigation() as ICommonExtProvider
            commonProvider.upload(dataMap)

        } catch (e: Throwable) {
            UCLogUtil.d(TAG, e.message)
        }

    }

    /**
     * 页面加载完成时，上报加载耗时数据
     */
    fun onPageFinish(url: String) {

        // Reports only when the finished URL equals the WebView's current URL, so finish events
        // for any other URL are ignored.
        if (getUrlString() == url) {
            val loadDataMap: MutableMap<String, String>? = this.collectLoadData(url)

            if (loadDataMap != null) {
                this.uploadData(loadDataMap)
            }
        }
    }

    /**
     * 页面销毁时，上报数据
     */
    fun onPreDestroy() {
        // Data must be collected before mFragment is cleared, because collection reads the
        // fragment and its WebView.
        val dataMap: MutableMap<String, String>? = this.collectMonitorData()
        this.mFragment = null

        if (dataMap == null) {
            return
        }

        uploadData(dataMap)
    }

    /**
     * Stamps the creation time that collectMonitorData later subtracts to get the page stay time.
     */
    override fun onCreate(owner: LifecycleOwner) {
        this.mCreateTime = System.nanoTime()
    }

}
