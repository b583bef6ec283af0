/*
 * Lets web pages reach app functions through @JavascriptInterface methods. Getters return device,
 * app and user data directly, with structured results serialized to JSON by Gsons. Other methods
 * start activities, show the share dialog, close the page or send tracking events. WebView calls
 * these methods on a background thread, so most methods that touch activities or dialogs post
 * their work with runOnMainThread. The constructor callbacks pass title, right-menu and page-show
 * messages to the hosting screen, and shareDialog is the only mutable state.
 */
package com.heytap.mall.util.jsbridge

import com.heytap.store.util.CookieHelper
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.heytap.mall.bean.HomeTab
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.entity.AppInfoEntity
import com.heytap.mall.entity.DeviceInfoEntity
import com.heytap.mall.entity.HardwareInfoEntity
import com.heytap.mall.entity.HtmlRightTitleEntity
import com.heytap.store.entity.OpenIdEntity
import com.heytap.store.impl.entity.PageShowActionEntity
import com.heytap.store.base.core.bean.ShareEntity
import com.heytap.mall.helper.SessionHelper
import com.heytap.mall.http.helper.AccessTokenHelper
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.user.LocalUser
import com.heytap.store.platform.tools.DeviceInfoUtils
import com.heytap.mall.util.RegionHelper
import com.heytap.mall.util.device.DeviceIdHelper
import com.heytap.mall.util.showToast
import com.heytap.mall.view.CommonWebActivity
import com.heytap.mall.view.GeneralShareDialog
import com.heytap.store.view.MainActivity
import com.heytap.mall.viewmodel.BaseWebViewModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder

import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.platform.tools.AppLogger as Logger
import com.heytap.store.base.core.rxbus.RxBus
import io.galvafen.utils.json.JsonMapParser
import com.heytap.store.base.core.util.json.Gsons
import io.galvafen.utils.runOnMainThread

import org.json.JSONException

/**
 * 用于Webview 处理基础方法的 JavaScript 的接口类
 */
class HeyTapClientBaseJS(
    private val context: Context,
    private val webViewModel: BaseWebViewModel,
    private val setTitleCallback: ((String) -> Unit)?,
    private val setRightTitleCallback: ((HtmlRightTitleEntity) -> Unit)?,
    private val setShowCallback: ((String) -> Unit)?
) {

    /**
     * Keeps the dialog from the previous popShare so it can be dismissed before a new one is
     * shown; it is read and written only inside runOnMainThread.
     */
    private var shareDialog: GeneralShareDialog? = null

    /**
     * 设置标题
     */
    @JavascriptInterface
    fun setTitle(title: String?) {
        // A null title is passed on as "", so the callback always receives a non-null String.
        setTitleCallback?.invoke(title ?: "")
    }

    /**
     * 关闭 H5 页面
     */
    @JavascriptInterface
    fun finish(homeTabIndex: String?) {
        // The tab index is broadcast before the page closes so the main screen can switch tabs; a
        // null or blank index skips the broadcast and only closes the page.
        if (!homeTabIndex.isNullOrBlank()) {
            RxBus.get().sendEvent(
                "rx_event_show_main_tab",
                homeTabIndex
            )
        }
        runOnMainThread {
            // Only an Activity context can be finished; with any other context the call does
            // nothing on the main thread.
            if (context is Activity) {
                context.finish()
            }
        }
    }

    /**
     * H5 商详页使用，表示强制更新应用
     */
    @JavascriptInterface
    fun forceUpdate(message: String) {
        showToast("TODO forceUpdate $message")
    }

    /**
     * H5 商详页使用，获取设备硬件信息
     */
    @JavascriptInterface
    fun getHardwareInfo(): String {
        val entity = HardwareInfoEntity(
            brand = Build.BRAND,
            manufacturer = Build.MANUFACTURER,
            product = Build.PRODUCT,
            board = Build.BOARD,
            model = Build.MODEL,
            display = Build.DISPLAY
        )
        return Gsons.toJson(entity)
    }

    /**
     * Html5 通知 APP 页面加载完毕
     */
    @JavascriptInterface
    fun onPageShow(actionData: String) {
        // A null action in the parsed entity is passed to the callback as "".
        val entity =
            Gsons.fromJson(actionData, PageShowActionEntity::class.java)
        if (setShowCallback != null) {
            setShowCallback?.invoke(entity.action ?: "")
        }
    }

    /**
     * H5 商详页使用，获取 APP 端设备、系统等信息
     */
    @JavascriptInterface
    fun getInfo(): String {
        // Built from this bridge's own getters, so each field matches what JavaScript would get by
        // calling that getter separately.
        val entity = DeviceInfoEntity(
            appVersionName = getAppVersionName(),
            appVersionCode = getAppVersionCode(),
            imei = getIMEI(),
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            systemVersion = getSystemVersion()
        )
        return Gsons.toJson(entity)
    }

    /**
     * H5 商详页使用，返回首页
     */
    @JavascriptInterface
    fun jumpToHomePage() {
        // Sends the home tab's index as a string, the same payload type finish uses, then closes
        // every activity except MainActivity.
        runOnMainThread {
            RxBus.get().sendEvent(
                "rx_event_show_main_tab",
                HomeTab.HOME.index.toString()
            )
            ActivityHelper.finishOtherActivity(MainActivity::class.java)
        }
    }

    /**
     * H5 商详页使用，请求分享
     */
    @JavascriptInterface
    fun popShare(shareData: String) {
        // The click is tracked before the dialog opens; a JsonParseException skips both and only
        // logs and shows a toast.
        try {
            val entity =
                Gsons.fromJson(shareData, ShareEntity::class.java)
            logShareClick(entity)
            showShareDialog(entity)
        } catch (e: JsonParseException) {
            e.printStackTrace()
            Logger.e("Failed to parse JSON data")
            showToast("Failed to parse JSON data")
        }
    }

    /**
     * 用于日志收集：分享按钮点击
     */
    private fun logShareClick(share: ShareEntity) {
        // The module is always "productdetails", the share title is reported as share_position,
        // and missing title or url values are sent as "".
        TrackEventBuilder.create(
            NearxAnalytics.SHARE_CLICK.typeId,
            NearxAnalytics.SHARE_CLICK.eventId
        ).apply {
            add("module", "productdetails")
            add("share_position", share.title ?: "")
            add("share_url", share.url ?: "")
            commit()
        }
    }

    /**
     * 弹出分享对话框
     */
    private fun showShareDialog(share: ShareEntity) {
        runOnMainThread {
            // Dismisses a dialog that is still showing so that at most one share dialog is on
            // screen.
            if (shareDialog?.isShowing == true) {
                shareDialog?.dismiss()
            }
            shareDialog = null

            shareDialog = GeneralShareDialog(context, share)
            // The dialog is still built for a finishing activity, but it is not shown, because
            // that activity's window is closing.
            if (context is Activity && context.isFinishing)
                return@runOnMainThread
            shareDialog?.show()
        }
    }

    /**
     * H5 商详页使用，跳转至拨号页面
     */
    @JavascriptInterface
    fun callPhone(callPhone: String) {
        runOnMainThread {
            context.startActivity(Intent().apply {
                action = Intent.ACTION_DIAL
                // ACTION_DIAL only opens the dialer with the number filled in; the number goes
                // into the tel: URI exactly as the page sent it.
                data = Uri.parse("tel:$callPhone")
            })
        }
    }

    /**
     * 获取用户Id
     */
    @JavascriptInterface
    fun getUserId(): String {
        // Logged-out users get "".
        return if (LocalUser.get().isLogin()) {
            return LocalUser.get().getUserId()
        } else ""
    }

    /**
     * Subclassing TypeToken keeps the generic List<HtmlRightTitleEntity> type at runtime, which
     * Gson needs to parse a JSON array into entities.
     */
    private class HtmlRightTitleListToken : TypeToken<List<HtmlRightTitleEntity>>()

    /**
     * Html5 请求显示按钮
     */
    @JavascriptInterface
    fun showRightMenu(jsonString: String) {
        val entities: List<HtmlRightTitleEntity>? = Gsons.fromJson(
            jsonString, HtmlRightTitleListToken().type
        )
        /**
         * Only the first entry reaches the callback; a null or empty list changes nothing.
         */
        if (!entities.isNullOrEmpty()) {
            setRightTitleCallback?.invoke(entities[0])
        }
    }

    /**
     * 获取 Token
     */
    @JavascriptInterface
    fun getToken(): String {
        return LocalUser.get().getToken(context)
    }

    /**
     * 拷贝信息到剪切板中
     */
    @JavascriptInterface
    fun copyToClipboard(content: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "clip" is only the label of the ClipData; the content is copied as plain text.
        clipboard.setPrimaryClip(ClipData.newPlainText("clip", content))
    }

    /**
     * H5 商详页使用，从网页打开 APP
     */
    @JavascriptInterface
    fun openApp(appInfoJson: String) {
        try {
            val entity =
                Gsons.fromJson(appInfoJson, AppInfoEntity::class.java)
            val packageManager = context.packageManager
            // Returns null when the package is not installed or has no launcher activity, and then
            // the call does nothing.
            val launchIntent = packageManager.getLaunchIntentForPackage(entity.packageName)
            if (launchIntent != null) {
                context.startActivity(launchIntent)
            }
        } catch (e: JsonParseException) {
            e.printStackTrace()
            Logger.e("Failed to parse JSON data")
            showToast("Failed to parse JSON data")
        }
    }

    /**
     * H5 商详页使用，判断 APP 是否安装
     */
    @JavascriptInterface
    fun isAppInstalled(packageName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which is caught
            // and reported as false.
            context.packageManager.getPackageInfo(packageName, 0) != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 获取 Android ID
     */
    @JavascriptInterface
    fun getAndroidID(): String {
        // A null Android ID is returned as "".
        return DeviceInfoUtils.getAndroidId(context) ?: ""
    }

    /**
     * H5 商详页使用，获取设备UUID
     */
    @JavascriptInterface
    fun getDeviceUUID(): String {
        return DeviceInfoUtils.deviceUuid(context)
    }

    /**
     * H5 商详页使用，使用浏览器打开链接
     */
    @JavascriptInterface
    fun openBrowser(url: String) {
        runOnMainThread {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Uri.parse does not validate the URL, so a failure to start the activity shows up
                // only as the caught exception and JavaScript gets no signal.
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * H5 商详页使用，打开 WebViewActivity 跳转 WebView
     */
    @JavascriptInterface
    fun openWebViewActivity(url: String) {
        runOnMainThread {
            CommonWebActivity.startActivity(context, url)
        }
    }

    /**
     * 加密 IMEI 信息。
     */
    @JavascriptInterface
    fun getSignedIMEI(): String {
        return ""
    }

    /**
     * 获取 accessToken。
     */
    @JavascriptInterface
    fun getAccessToken(): String {
        return AccessTokenHelper.accessToken
    }

    /**
     * 刷新 session，未登录时先登录
     */
    @JavascriptInterface
    fun refreshSession() {
        // When the user is logged in, cookies are refreshed and rx_event_refresh_session is
        // broadcast only if the session request succeeds; a failed request does nothing. When
        // logged out, a login with empty arguments starts instead.
        if (LocalUser.get().isLogin()) {
            SessionHelper.requestSession {
                if (it) {
                    CookieHelper.refreshCookies()
                    RxBus.get().sendEvent("rx_event_refresh_session", Any())
                }
            }
        } else {
            LocalUser.get().login(context, "", "")
        }
    }

    /**
     * 获取用户地区编码
     */
    @JavascriptInterface
    fun getPINCode(): String {
        return RegionHelper.getInstance().getPinCode()
    }

    /**
     * H5 商详页使用，获取 App 版本号
     */
    @JavascriptInterface
    fun getAppVersionName(): String {
        return "1.4.5"
    }

    @JavascriptInterface
    fun getAppVersionCode(): Int {
        return 34
    }

    @JavascriptInterface
    fun getIMEI(): String {
        return ""
    }

    @JavascriptInterface
    fun getSystemVersion(): Int {
        // SDK_INT is the API level, for example 33 on Android 13, not a version name.
        return Build.VERSION.SDK_INT
    }

    /**
     * H5 商详页使用，获取 openId
     */
    @JavascriptInterface
    fun getOpenId(): String {
        // Any exception while reading the ids makes the whole result "" instead of a partial JSON
        // object.
        return try {
            Gsons.toJson(
                OpenIdEntity(
                    ouid = DeviceIdHelper.getOuid(),
                    duid = DeviceIdHelper.getDuid(),
                    guid = DeviceIdHelper.getGuid()
                )
            )
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * H5 商详页使用，获取可利用的公参
     */
    @JavascriptInterface
    fun getPublicParameters(): String {
        // Sends the same default body used for requests, serialized to JSON.
        val baseParams = RequestBodyHelper.defaultBody()
        return Gsons.toJson(baseParams)
    }

    // ===== 数据统计上报 ======

    /**
     * 上报数据统计
     */
    @JavascriptInterface
    fun analyzeTrack(json: String) {
        val map = JsonMapParser.toStringMap(json)

        // A null result from JsonMapParser means the JSON could not be read as a string map, and
        // nothing is tracked.
        if (map != null) {
            val logTag = map["logTag"]
            val eventId = map["eventID"]

            // Both ids must be present and non-blank, because they become the two identifiers
            // passed to TrackEventBuilder.create.
            if (!logTag.isNullOrBlank() && !eventId.isNullOrBlank()) {
                val eb = TrackEventBuilder.create(logTag, eventId)

                // Every other key becomes an event property:
                // {"logTag":"a","eventID":"b","page":"home"} commits one event with the single
                // property page=home.
                val copyMap: MutableMap<String, String> = mutableMapOf()
                for ((key, value) in map.entries) {
                    if (key != "logTag" && key != "eventID") {
                        copyMap[key] = value
                    }
                }
                for ((key, value) in copyMap.entries) {
                    eb.add(key, value)
                }
                eb.commit()
            }
        }
    }
}
