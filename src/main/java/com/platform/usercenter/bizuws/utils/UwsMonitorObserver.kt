/*
 * Reports web page load timing and page teardown statistics for a hosted web fragment, sent
 * through an ARouter-resolved upload provider and gated by a cloud-configured sample rate. The
 * constructor registers the observer on the fragment's lifecycle, so onCreate can record the
 * creation time that page_stay_time is later measured from. onPageFinish sends load timing, and
 * onPreDestroy sends monitor data and then drops the fragment reference. Both paths go through
 * uploadData for sampling and then uploadDataInner, which adds fixed fields and uploads. Routing,
 * parsing or upload errors are logged at debug level and the report is dropped.
 */
package com.platform.usercenter.bizuws.utils

import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.torlevex.usercenter.api.provider.ICommonExtProvider
import com.torlevex.usercenter.api.provider.IPublicServiceProvider
import com.platform.usercenter.bizuws.gray.UwsGrayHelper
import com.platform.usercenter.tools.algorithm.SampleHelper
import com.platform.usercenter.tools.datastructure.StringUtil
import com.platform.usercenter.tools.device.UCDeviceInfoUtil
import com.platform.usercenter.tools.log.UCLogUtil
import com.platform.usercenter.uws.view.UwsWebExtFragment
import com.platform.usercenter.uws.view.observer.UwsBaseObserver

import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * @Description Uws监控
 */
class UwsMonitorObserver(private var mFragment: UwsWebExtFragment?) : UwsBaseObserver() {
    /**
     * Set from System.nanoTime() in onCreate; if onCreate never runs it stays 0, and
     * page_stay_time is then not a real duration.
     */
    private var mCreateTime = 0L

    companion object {
        private const val TAG = "UwsMonitorObserver"

        private const val LOG_TAG_TAG = "tech"

        private const val LOG_EVENT_ID_MONITOR = "monitor"

        private const val DEFAULT_SAMPLE_RATE = 1.0
    }

    init {
        // Without this registration onCreate never fires and mCreateTime is never set.
        mFragment?.addLifecycleObserver(this)
    }

    /**
     * 收集页面加载数据
     */
    private fun collectLoadData(url: String): MutableMap<String, String>? {
        val mFragment = mFragment ?: return null
        val data: MutableMap<String, String> = mutableMapOf()
        data["business"] = "h5_time_consume"
        data["url_path"] = url
        data["url_current_path"] = mFragment.mWebView?.curShowUrl ?: ""
        // 网络类型
        data["net_type"] = UCDeviceInfoUtil.getNetworkName(mFragment?.context?.applicationContext)
        // 运营商
        data["operate_id"] = UCDeviceInfoUtil.getOperators(mFragment.context)
        // 页面加载可用时间(毫秒)
        val usedTime = mFragment.let {
            // pageStartTime is read on the same nanoTime scale as System.nanoTime(), and the
            // difference is converted to milliseconds.
            val pageTime = System.nanoTime() - it.pageStartTime
            TimeUnit.NANOSECONDS.toMillis(pageTime)
        }
        data["time_ms"] = usedTime.toString()
        // Whole seconds capped at 5: 3200 ms gives "3", 800 ms gives "0", and 5000 ms or more
        // gives "5".
        data["time_rank"] = if (usedTime >= 5000) "5" else (usedTime / 1000).toString()
        val finalClassName = mFragment.javaClass.simpleName
        // 类名
        data["pid"] = finalClassName
        return data
    }

    /**
     * 收集监控
     */
    private fun collectMonitorData(): MutableMap<String, String>? {
        val mFragment = mFragment ?: return null
        val webView = mFragment.mWebView ?: return null
        val data: MutableMap<String, String> = mutableMapOf()
        data["business"] = "webview_monitor"
        val isNull = mFragment.mWebView == null
        data["webview_is_null"] = if (isNull) "1" else "0"
        val urlPath = getUrlString()
        // The page counts as gray when UwsGrayHelper.getGrayUrl maps the current URL to a
        // different string.
        val isGray = !isNull && urlPath != UwsGrayHelper.getGrayUrl(urlPath)

        data["url_path"] = urlPath// 加载的URL,
        data["gray"] = "${if (isGray) 1 else 0}"// 是否灰度，1是0否
        data["page_stay_time"] = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - mCreateTime).toString()
        val finalClassName = mFragment.javaClass.simpleName
        data["fragment_path"] = finalClassName
        // Sent as "true" or "false", depending on whether a page start time was ever recorded.
        data["page_start"] = "${mFragment.pageStartTime > 0}"
        return data
    }

    /**
     * 从Cloud拿取抽样率
     */
    private fun getSampleRateByConfig(sampleString: String?): Double {
        // A null or empty config samples at 1.0.
        if (StringUtil.isEmpty(sampleString)) {
            return DEFAULT_SAMPLE_RATE
        }
        // Malformed JSON throws here, and uploadData catches it, so nothing is uploaded. For
        // {"webview":0.1} the rate is 0.1, and a missing key gives 1.0.
        val jsonObject = JSONObject(sampleString)
        return jsonObject.optDouble("webview", DEFAULT_SAMPLE_RATE)
    }

    private fun getUrlString(): String {
        // Gives the WebView's currently shown URL, or "" when the fragment, the WebView or the URL
        // is null.
        val urlPath = if (mFragment != null
            && mFragment?.mWebView != null
            && mFragment?.mWebView?.curShowUrl != null
        ) {
            mFragment?.mWebView?.curShowUrl
        } else {
            ""
        }
        return urlPath ?: ""
    }

    private fun uploadData(dataMap: MutableMap<String, String>) {
        // A missing route, a failed cast or a config parse error skips the upload and is only
        // logged.
        try {
            val sampleProvider = ARouter.getInstance().build("/PublicService/provider").navigation() as IPublicServiceProvider
            val sampleString = sampleProvider.getCloudConfig("monitorSample")
            if (SampleHelper.isSampled(getSampleRateByConfig(sampleString))) {
                uploadDataInner(dataMap)
            }
        } catch (e: Throwable) {
            UCLogUtil.d(TAG, e.message)
        }
    }


    /**
     * 数据上报
     */
    private fun uploadDataInner(dataMap: MutableMap<String, String>) {
        try {
            // These fixed fields overwrite any same-named keys in the collected map.
            dataMap["log_tag"] = LOG_TAG_TAG
            dataMap["event_id"] = LOG_EVENT_ID_MONITOR
            dataMap["obus_id"] = "127900"
            val publicProvider =
                ARouter.getInstance().build("/CommonBusiness/CommonExtProvider").navigation() as ICommonExtProvider
            // 上传到公共后台
            publicProvider.upload(dataMap)
        } catch (e: Throwable) {
            UCLogUtil.d(TAG, e.message)
        }
    }

    /**
     * 页面加载完成
     */
    fun onPageFinish(url: String) {
        // Ignores finish events for any URL other than the one currently shown.
        if (getUrlString() == url) {
            collectLoadData(url)?.let { uploadData(it) }
        }
    }

    /**
     * 对象销毁
     */
    fun onPreDestroy() {
        collectMonitorData()?.let { uploadData(it) }
        // Cleared after collecting, so any later onPageFinish or onPreDestroy collects nothing and
        // uploads nothing.
        mFragment = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        mCreateTime = System.nanoTime()
    }
}
