/*
 * Acts as a launch relay: it takes the URI from the launch intent and decides where the app opens.
 * If setup is incomplete (no countries, an invalid token, or privacy not agreed), it hands the
 * intent to SplashActivity. Otherwise it asks Firebase Dynamic Links to resolve the intent and
 * routes either the link's "destination" parameter or the raw intent URI. Success, failure and a
 * thrown exception each end in one routeUri call followed by trackLaunch. The activity then
 * finishes without an exit animation, and any intent it launches through startActivity carries the
 * original URI.
 */
package com.heytap.store.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.utils.LaunchDataUtils
import com.heytap.store.config.BuildConfig
import com.heytap.store.http.helper.AccessTokenHelper
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.util.DataSourceHolder
import com.heytap.store.util.PageNameHelper
import com.heytap.store.util.RegionHelper
import com.heytap.store.util.SplashHelper
import com.heytap.store.util.UrlHelper
import com.heytap.store.util.isPrivacyAgreed
import com.heytap.user.LocalUser
import com.oplus.nearx.track.TrackApi
import org.json.JSONObject

/***
 *   Des 作为app的一启动的中转
 ***/
class StartActivity : AppCompatActivity() {

    private val tag = StartActivity::class.java.simpleName

    /**
     * Each intent started through this activity gets a deep-link flag and the launch URI as a
     * string, which the receiving screen can read from its extras.
     */
    override fun startActivity(intent: Intent?) {
        // 标记为深链启动，并携带原始 url
        intent?.putExtra("store_isDeepLink", true)
        intent?.putExtra("store_url", getIntent().data.toString())

        super.startActivity(intent)
    }

    private val referer: String
        private get() {
            val referrer: Uri? = this.referrer
            return referrer?.authority ?: ""
        }

    /**
     * Which source applies depends on EXTRA_REFERRER. If present, the raw mReferrer field text is
     * read by reflection; otherwise only the referrer authority is used. A blank result is what
     * makes trackLaunch record an "h5" start.
     */
    private fun getSourceHost(intent: Intent): String {
        var referrer = ""
        // 1.、以Extras形式传递从浏览器传递的url信息
        referrer = if (intent.hasExtra(Intent.EXTRA_REFERRER)) {
            readReferrerField()
        } else {
            // 2.通过referer传递，而referer位于Activity的mReferrer
            referer
        }
        return referrer ?: ""
    }

    private fun routeUri(activity: Activity, uri: Uri?) {
        // 对 uri进行转换
        val u = Uri.parse(uri.toString())

        if ("www.shop.example" == u.host) {
            if ("https" == u.scheme) {
                if ("/in/store/contents/google-ads-deep-link-for-app" == u.path) {
                    UrlHelper.getInstance().handleSchemeUrl(activity, u)
                } else {
                    // DeepLink
                    UrlHelper.getInstance().handleDeepLink(activity, u)
                }
            } else {
                MainActivity.launch(activity, pageName = activity.javaClass.simpleName)
            }
        } else {
            UrlHelper.getInstance().handleSchemeUrl(activity, u)
        }

        finishActivity()
    }

    private fun finishActivity() {
        finish()
        // Passing zero for both animations removes the exit transition, so the relay screen closes
        // without a visible animation.
        overridePendingTransition(0, 0)
    }

    private fun handleIntent() {
        // Without a launch URI there is nothing to route or track, so nothing else happens here.
        if (intent == null) return
        if (intent.data == null) return

        LocalUser.getInstance().refreshAccount()

        // 未选择国家、token过期或未同意隐私时跳转闪屏页面
        if (needsSetup() || !isPrivacyAgreed()) {
            SplashActivity.startActivity(this, intent)
            finishActivity()
            return
        }

        // The lookup is asynchronous, and both listeners are bound to this activity. Each outcome
        // (success, failure, or an exception thrown here) routes once and then tracks once.
        try {
            Firebase.dynamicLinks
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    if (pendingDynamicLinkData != null) {
                        //解析Dynamicd_data
                        val deepLink = pendingDynamicLinkData.link
                        AppLogger.log(tag, "StartActivity deepLink is:$deepLink")
                        val data = deepLink?.getQueryParameter("destination")
                        AppLogger.log(tag, "StartActivity data is:$data")
                        if (data != null) {
                            val parse = Uri.parse(data)
                            routeUri(this, parse)
                        } else {
                            routeUri(this, getIntent().data)
                        }
                    } else {
                        routeUri(this, getIntent().data)
                    }
                    trackLaunch(getIntent())
                }
                .addOnFailureListener(this) { e ->
                    Log.w(tag, "StartActivity getDynamicLink:onFailure", e)
                    routeUri(this, getIntent().data)
                    trackLaunch(getIntent())
                }
        } catch (e: Exception) {
            // Exceptions thrown while starting the lookup fall back to the same path the failure
            // listener takes.
            e.printStackTrace()
            routeUri(this, getIntent().data)
            trackLaunch(getIntent())
        }
    }

    /**
     * 判断是否需要国家选择
     * 未选择国家or token过期
     */
    private fun needsSetup(): Boolean {
        // Setup is needed when either check fails. For example, countries loaded but an invalid
        // token still returns true.
        val hasContries = RegionHelper
            .getInstance().hasCountries()

        val tokenInvalid = AccessTokenHelper.isTokenInvalid()
        return !hasContries || tokenInvalid
    }

    private fun trackLaunch(intent: Intent) {
        // 获取是否首次激活应用信息
        val isFirstLoad = EasyDataStore.getBooleanData("isFirstLoad", true)
        val splashInfo = SplashHelper.getInstance().getSplashInfo()

        var source = ""
        val url: String
        val appLaunch: NearxAnalytics
        appLaunch = NearxAnalytics.APP_LAUNCH

        // The non-null assertion relies on handleIntent having returned early when the intent data
        // is null.
        url = PageNameHelper.getPageNameFromUri(intent.data!!)
        source = getSourceHost(intent)
        val startType: String
        // A blank referrer counts as an "h5" start, and the full launch URI becomes the source
        // content. Otherwise the start is "app" and the referrer is the source.
        if (source.isBlank()) {
            startType = "h5"
            source = intent.data!!.toString()
        } else {
            startType = "app"
        }
        DataSourceHolder.setSource(startType)

        // 扩展数据包括：
        // 1、启动方式
        // 2、是否首次启动
        val properties = org.json.JSONObject()
        properties.put(appLaunch.typeId, appLaunch.eventId)
        properties.put("start_source", startType)
        properties.put("is_first_start", isFirstLoad.toString())
        properties.put("start_url", url)
        properties.put("start_src_cont", source)
        properties.put("start_res", splashInfo?.mediaUrl ?: "")

        //保存延迟数据
        LaunchDataUtils.putLaunchDataProps(properties)
        //事件上报
        TrackApi.z.getInstance(BuildConfig.TRACK_APP_ID)
            .trackEvent(appLaunch.typeId, appLaunch.eventId, properties)
        LaunchDataUtils.reportLaunchData()
    }

    /**
     * Reads Activity's private mReferrer field by reflection. Any exception is printed and an
     * empty string is returned.
     */
    private fun readReferrerField(): String {
        var referrer: String? = ""
        try {
            // mReferrer 声明在 Activity 中
            val f = Activity::class.java.getDeclaredField("mReferrer")
            f.isAccessible = true
            referrer = f[this].toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return referrer ?: ""
    }

    /**
     * No layout is set; creation goes straight to intent handling.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
    }
}
