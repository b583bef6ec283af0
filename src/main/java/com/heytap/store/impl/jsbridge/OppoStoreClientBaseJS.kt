/*
 * Exposes native features to the web page in a WebView through @JavascriptInterface methods: page
 * chrome updates, app, device and account lookups, sharing, clipboard, image saving, downloads,
 * file picking, device fingerprinting and navigation. The host passes a context, the page start
 * time and optional callbacks to the constructor, then calls setWebView so asynchronous results
 * can be pushed back. Those results are sent by evaluating global page functions such as
 * sysShareBack or downLoadFileBack, and the `name&&name(...)` guard makes a missing function a
 * no-op. Bridge calls arrive off the UI thread, so view and dialog work is wrapped in
 * runOnUiThread. Services are looked up through ServiceLocator on every call, and each getter
 * falls back to an empty string or 0 when the service is absent.
 */
package com.heytap.store.impl.jsbridge

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import app.download.DownloadCallback
import app.download.FileCallback
import app.download.ImageCallback
import app.download.JsonCallback
import com.blankj.utilcode.util.ImageUtils
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.heytap.store.base.core.datareport.helper.ReportSDKHelper
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.base.core.util.postDelayed
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.HomeTab
import com.heytap.store.businessbase.common.DeviceUtils
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.impl.GeneralShareDialog
import com.heytap.store.impl.WebActivity
import com.heytap.store.impl.entity.AppInfoEntity
import com.heytap.store.impl.entity.DeviceInfoEntity
import com.heytap.store.impl.entity.HardwareInfoEntity
import com.heytap.store.impl.entity.HtmlRightTitleEntity
import com.heytap.store.impl.entity.PageShowActionEntity
import com.heytap.store.impl.viewmodels.DialogGeneralShareVModel
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.web.DownLoadManager
import com.heytap.store.platform.web.FileSelectorUtil
import com.heytap.store.platform.web.SavePictureToAlbumManager
import com.heytap.store.platform.web.ShowShareMenuManager
import com.heytap.store.util.RiskControlHelper
import com.heytap.user.UserService
import config.ResultCallback
import share.ShareData
import locator.ServiceLocator
import org.json.JSONException
import org.json.JSONObject

/**
 * Every callback is optional; when one is null the matching bridge call parses its input and then
 * does nothing with it.
 */
@Suppress("UNUSED_PARAMETER")
internal class OppoStoreClientBaseJS(
    private val context: Context,
    private val pageStartMills: Long,
    private val setTitleCallback: ((title: String) -> Unit)?,
    private val setRightTitleCallback: ((HtmlRightTitleEntity) -> Unit)?,
    private val setShowCallback: ((action: String) -> Unit)?,
    private val notifyOpenedNewPageCallback: (() -> Unit)?
) {

    /**
     * Target for every reply sent back to the page; until setWebView is called, or after null is
     * passed, replies are dropped silently.
     */
    private var webView: WebView? = null
    /**
     * Keeps the view model of the most recent direct share referenced while that share runs; each
     * popShare with a non-blank shareType replaces it.
     */
    private var shareVModel : DialogGeneralShareVModel? = null

    /**
     * Must be called before the page uses any method that answers through evaluateJavascript, or
     * the answer is lost.
     */
    fun setWebView(webView: WebView?) {
        this.webView = webView
    }

    @JavascriptInterface
    fun setTitle(title: String?) {
        AppLogger.logger.debug("setTitle=$title")
        // A null title is turned into "" so the callback always gets a non-null string.
        setTitleCallback?.invoke(title ?: "")
    }

    /**
     * Prepares text for a single-quoted JS string literal; backslashes are doubled first so the
     * backslashes added by the later replacements are not doubled again, e.g. `it's` becomes
     * `it\'s` and a newline becomes the two characters `\n`.
     */
    private fun escapeForJs(value: String): String {
        return value
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
    }

    /**
     * 设置右上角菜单，json 数组，取第一项
     */
    @JavascriptInterface
    fun showRightMenu(jsonString: String) {
        // The TypeToken keeps the generic element type for Gson; a null result or an empty array
        // leaves the right menu unchanged, and any entries after the first are ignored.
        val list = Gsons.fromJson<List<HtmlRightTitleEntity>>(jsonString, object : TypeToken<List<HtmlRightTitleEntity?>?>(){}.type)
        if (!list.isNullOrEmpty()){
            setRightTitleCallback?.invoke(list[0])
        }
    }

    /**
     * 判断推送通知是否已经开启
     */
    @JavascriptInterface
    fun areNotificationsEnabled(): Boolean {
        // Uses the application context instead of the page, so the answer does not depend on
        // setWebView having been called.
        val notification = NotificationManagerCompat.from(AppContextHolder.context)
        return notification.areNotificationsEnabled()
    }

    /**
     * 开启推送通知
     */
    @JavascriptInterface
    @RequiresApi(Build.VERSION_CODES.O)
    fun enableNotifications() {
        // Takes the context from the attached WebView, not from the constructor; a non-Activity
        // context or a missing WebView makes the call do nothing.
        val context = webView?.context
        if (context is Activity && context.isFinishing) {
            return
        }
        if (context is Activity) {
            ServiceLocator.instance.registry()
                .find(AppService::class.java)?.startNotificationPermission(context)
        }
    }

    /**
     * 获取版本号
     * @return
     */
    @JavascriptInterface
    fun getAppVersionCode(): Int {
        // Returns 0 when no AppService is registered.
        return ServiceLocator.instance.registry().find(AppService::class.java)?.getVersionCode() ?: 0
    }

    /**
     * 获取版本名
     */
    @JavascriptInterface
    fun getAppVersionName(): String {
        return ServiceLocator.instance.registry()
            .find(AppService::class.java)?.getVersionName() ?: ""
    }

    /**
     * 将页面显示状态的 action 回调给宿主
     * @param actionData 页面显示隐藏action
     */
    @JavascriptInterface
    fun onPageShow(actionData: String) {
        // A missing action field is reported as "".
        val entity = Gsons.fromJson(actionData, PageShowActionEntity::class.java)
        setShowCallback?.invoke(entity.action ?: "")
    }

    /**
     * H5 通知已打开新页面
     */
    @JavascriptInterface
    fun notifyOpenedNewPage() {
        // The callback fires only while a WebView with a context is attached.
        if (webView?.context != null) {
            notifyOpenedNewPageCallback?.invoke()
        }
    }

    /**
     * 打开应用
     */
    @JavascriptInterface
    fun openApp(appInfoJson: String) {
        try {
            // Only JsonParseException is caught; a package without a launch intent yields null and
            // is skipped without any message to the page.
            val appInfoEntity = Gsons.fromJson(appInfoJson, AppInfoEntity::class.java)
            val intent = context.packageManager
                .getLaunchIntentForPackage(appInfoEntity.packageName)
            if(intent != null) {
                context.startActivity(intent)
            }
        } catch (e: JsonParseException) {
            // 处理 JSON 解析异常
            e.printStackTrace()
            AppLogger.logger.info("Failed to parse JSON data")
            ServiceLocator.instance.registry()
                .find(AppService::class.java)?.showToastAtBottom(context,"Failed to parse JSON data")
        }
    }

    /**
     * 判断应用是否已安装
     */
    @JavascriptInterface
    fun isAppInstalled(packageName: String): Boolean {
        return try {
            // getPackageInfo throws when the package is not found, and every exception is mapped
            // to false.
            context.packageManager.getPackageInfo(packageName, 0) != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 指定了 shareType 时直接分享到对应渠道，否则弹出分享弹窗
     */
    @JavascriptInterface
    fun popShare(shareData: String) {
        // A blank or missing shareType, or any name not in the list below, opens the share dialog;
        // a known name shares directly through DialogGeneralShareVModel without a dialog.
        try {
            val entity = Gsons.fromJson(shareData, ShareData::class.java)
            val function = entity.shareType
            if (function.isNullOrBlank()){
                showShareDialog(entity)
                return
            }
            shareVModel = null
            // A fresh view model is built for each direct share from the same context and
            // ShareData.
            shareVModel = DialogGeneralShareVModel(context, entity)
            when(function) {
                "whatsapp" -> shareVModel?.shareToWhatsapp()
                "copy_link" -> shareVModel?.copyLink()
                "twitter" -> shareVModel?.shareToTwitter()
                "facebook" -> shareVModel?.shareToFacebook()
                else -> {
                    showShareDialog(entity)
                }
            }
        } catch (e: JsonParseException) {
            // 处理 JSON 解析异常
            e.printStackTrace()
            AppLogger.logger.info("Failed to parse JSON data")
            ServiceLocator.instance.registry()
                .find(AppService::class.java)?.showToastAtBottom(context,"Failed to parse JSON data")
        }
    }

    /**
     * The dialog is built on the UI thread because this is reached from the bridge thread.
     */
    private fun showShareDialog(entity: ShareData) {
        runOnUiThread {
            GeneralShareDialog(context, entity).showDialog()
        }
    }

    /**
     * 埋点上报
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun analyzeTrack(json: String) {
        // Forwards the raw JSON together with pageStartMills; parsing and reporting are left to
        // AppService.
        ServiceLocator.instance.registry().find(AppService::class.java)?.analyzeTrack(json,pageStartMills)
    }

    /**
     * 复制文字内容到粘贴板
     */
    @JavascriptInterface
    fun copyToClipboard(content: String) {
        val clipboardManager: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 将文本内容放到系统剪贴板里
        val clipData: ClipData = ClipData.newPlainText("clip", content)
        // The clip label "clip" is fixed and only the plain text is put on the clipboard.
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * 通过 callback 分段从 H5 取得 base64 图片数据并保存，完成后回调 callback('success')
     */
    @JavascriptInterface
    fun downloadBase64Image(base64: String?, callback: String) {
        // Pull protocol: native repeatedly evaluates `callback('')` in the page and appends each
        // non-empty result; a result that is empty, null or the text "null" ends the stream and
        // triggers decoding. The base64 argument itself is not read.
        doAsync {
            val builder = StringBuilder()
            // Declared before assignment so the lambda can pass itself to getImageBuffer to
            // request the next chunk.
            var streamCallback: ((partial: String?) -> Unit)? = null
            streamCallback = { partial ->
                if (partial != null && partial.isNotEmpty() && partial != "null") {
                    builder.append(partial)
                    getImageBuffer(callback, streamCallback)
                } else try {
                    // Expects data-URL form, e.g. "data:image/png;base64,AAAA" splits into
                    // ["data:image/png;base64", "AAAA"]; input without a comma makes base[1]
                    // throw, which the catch below logs.
                    val base = builder.toString().split(",")
                    val bytes = Base64.decode(base[1], Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    // The image is always written to the album as PNG, whatever format the page
                    // sent.
                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
                    runOnUiThread {
                        // Success is announced by calling the same page function with 'success';
                        // on failure the page gets no call.
                        webView?.evaluateJavascript(
                            "javascript:$callback('success')",
                            null
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Starts the first request; every later request is made from streamCallback, and
            // evaluateJavascript delivers its results on the UI thread, so the appending and the
            // final decode run there rather than inside doAsync.
            getImageBuffer(callback, streamCallback)
        }
    }

    /**
     * 调用 H5 的 callback 取下一段数据，结果交给 function
     */
    private fun getImageBuffer(callback: String, function: ((String) -> Unit)?) {
        // evaluateJavascript has to be called on the UI thread, so each request is posted there.
        runOnUiThread {
            webView?.apply {
                val load = "javascript:$callback('')"
                evaluateJavascript(load) {
                    function?.let { next -> next(it) }
                }
            }
        }
    }

    /**
     * 关闭当前页面；appName 对应首页某个 tab 时，切换到该 tab 并回到主页
     */
    @JavascriptInterface
    fun finish(appName: String?) {
        // Maps a tab's pageGroup to its index as a string; null or any other name gives "".
        val index = when(appName) {
            HomeTab.HOME.pageGroup -> HomeTab.HOME.index.toString()
            HomeTab.CATEGORY.pageGroup -> HomeTab.CATEGORY.index.toString()
            HomeTab.DISCOVERY.pageGroup -> HomeTab.DISCOVERY.index.toString()
            HomeTab.ME.pageGroup -> HomeTab.ME.index.toString()
            else -> ""
        }
        if (index.isNotBlank()){
            // The chosen tab index is broadcast before navigation so listeners can switch to it.
            RxBus.get().sendEvent("rx_event_show_main_tab", index)
        }
        runOnUiThread {
            // With no matching tab the page just closes, and only when the constructor context is
            // an Activity that is not already finishing.
            if (index.isBlank()) {
                if (context is Activity && !context.isFinishing) {
                    context.finish()
                }
                return@runOnUiThread
            }

            // With a matching tab the main activity is started after 150 ms, passing -1 and
            // WebActivity's simple name; this page is not finished in that branch.
            postDelayed(150L){
                ServiceLocator.instance.registry()
                    .find(AppService::class.java)
                    ?.startMainActivity(
                        context,
                        -1,
                        WebActivity::class.java.simpleName
                    )
            }
        }
    }

    /**
     * {accessToken: ''},
     */
    @JavascriptInterface
    fun getAccessToken(): String {
        // Returns "" when no AppService is registered.
        return ServiceLocator.instance.registry()
            .find(AppService::class.java)?.getAccessToken() ?: ""
    }

    /**
     * 获取 androidid
     */
    @JavascriptInterface
    fun getAndroidID(): String {
        // The constructor context is passed to AppService; "" when the service is absent.
        return ServiceLocator.instance.registry()
            .find(AppService::class.java)?.getAndroidID(context) ?: ""
    }

    /**
     * 获取应用包名
     */
    @JavascriptInterface
    fun getPackageName(): String {
        return DeviceUtils.getAppPackageName()
    }

    /**
     * app 的公参
     */
    @JavascriptInterface
    fun getPublicParameters(): String {
        // Returns "" when AppService is absent.
        return ServiceLocator.instance.registry()
            .find(AppService::class.java)?.getPublicParameters() ?: ""
    }

    /**
     * 获取设备硬件信息
     */
    @JavascriptInterface
    fun getHardwareInfo(): String {
        // Note the order below: the entity is built positionally with product before board, unlike
        // the order of these locals.
        val brand = Build.BRAND
        val manufacturer = Build.MANUFACTURER
        val board = Build.BOARD
        val model = Build.MODEL
        val product = Build.PRODUCT
        val display = Build.DISPLAY
        return Gsons.toJson(
            HardwareInfoEntity(
                brand,
                manufacturer,
                product,
                board,
                model,
                display
            )
        )
    }

    /**
     * UUID
     */
    @JavascriptInterface
    fun getDeviceUUID(): String {
        // Returns "" when no AppService is registered.
        return ServiceLocator.instance.registry().find(AppService::class.java)?.getDeviceUUID(context) ?: ""
    }

    /**
     * 刷新身份令牌
     */
    @JavascriptInterface
    fun refreshSession() {
        // Asks AppService to refresh the session using the constructor context and a true flag;
        // nothing is returned to the page.
        ServiceLocator.instance.registry().find(AppService::class.java)?.refreshSession(context, true)
    }

    @JavascriptInterface
    fun forceUpdate(message:String) {
        ServiceLocator.instance.registry().find(AppService::class.java)?.showToastAtBottom(context,"TODO forceUpdate $message")
    }

    /**
     * 获取IMEI
     * @return 可以为空
     */
    @JavascriptInterface
    fun getIMEI(): String {
        return ""
    }

    /**
     * 获取加盐 IMEI
     * @return 空串
     */
    @JavascriptInterface
    fun getSignedIMEI(): String {
        return ""
    }

    /**
     * 点击拨打电话
     *
     * @param callPhone 电话号码
     */
    @JavascriptInterface
    fun callPhone(callPhone: String) {
        runOnUiThread {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$callPhone")
            intent.data = data
            context.startActivity(intent)
        }
    }


    /**
     * 系统分享
     */
    @JavascriptInterface
    fun sysShare(shareData: String) {
        // Parse failures are reported to the page as ('fail','try fail'); other exceptions are not
        // caught here.
        try {
            var type = "text"
            val shareEntity = Gsons.fromJson(shareData, ShareData::class.java)
            var content =  shareEntity.link?:""
            // A non-empty imageLink switches the share to an image and replaces link as the
            // content; otherwise link is shared as text.
            if (!TextUtils.isEmpty(shareEntity.imageLink)) {
                type = "image"
                content = shareEntity.imageLink?:""
            }
            val title = shareEntity.title?:""
            runOnUiThread {
                // Needs the constructor context to be a FragmentActivity; any other context throws
                // ClassCastException inside this UI-thread block.
                ShowShareMenuManager.shareMenu(context as FragmentActivity, type, content, title,
                    object : JsonCallback {
                        override fun fail(errorCode: Any, errorMsg: String) {
                            AppLogger.logger.error("sysShare fail",errorMsg)
                            // errorMsg is escaped because it is placed inside a single-quoted JS
                            // literal.
                            webView?.evaluateJavascript("javascript:sysShareBack&&sysShareBack('fail','" + escapeForJs(errorMsg) + "')", null)
                        }
                        override fun success(jsonObject: JSONObject) {
                            AppLogger.logger.info("sysShare success")
                            webView?.evaluateJavascript("javascript:sysShareBack&&sysShareBack('success')", null)
                        }
                    })
            }
        } catch (e: JsonParseException) {
            // 处理 JSON 解析异常
            e.printStackTrace()
            AppLogger.logger.info("try fail")
            runOnUiThread {
                webView?.evaluateJavascript("javascript:sysShareBack&&sysShareBack('fail','try fail')", null)
            }
        }
    }

    /**
     * 获取设备与应用信息
     * @return [DeviceInfoEntity]
     */
    @JavascriptInterface
    fun getInfo(): String {
        // Built positionally from this bridge's own getters, so the IMEI field carries whatever
        // getIMEI returns.
        return Gsons.toJson(
            DeviceInfoEntity(
                        getAppVersionName(),
                        getAppVersionCode(),
            getIMEI(),
            Build.MANUFACTURER,
            DeviceUtils.getDeviceModel(),
            getSystemVersion(),
            DeviceUtils.getDevice(),
            ))
    }

    @JavascriptInterface
    fun getSystemVersion(): Int {
        // Returns the platform API level, e.g. 33 on Android 13.
        return Build.VERSION.SDK_INT
    }

    /**
     * 获取UserId，取不到时返回空
     */
    @JavascriptInterface
    fun getUserId(): String {
        // Looked up from UserService, not AppService; "" when it is absent.
        return ServiceLocator.instance.registry().find(UserService::class.java)?.getUserId() ?: ""
    }

    /**
     * 获取Token，取不到时返回空
     */
    @JavascriptInterface
    fun getToken(): String {
        // Also from UserService, using the constructor context; "" when absent.
        return ServiceLocator.instance.registry().find(UserService::class.java)?.getToken(context) ?: ""
    }

    /**
     * 获取OPenId，取不到时返回空
     */
    @JavascriptInterface
    fun getOpenId(): String {
        return ServiceLocator.instance.registry().find(AppService::class.java)?.getOpenId() ?: ""
    }

    /**
     * 获取PINCode，取不到时返回空
     */
    @JavascriptInterface
    fun getPINCode(): String {
        return ServiceLocator.instance.registry().find(AppService::class.java)?.getPinCode() ?: ""
    }
    /**
     * 回到首页
     */
    @JavascriptInterface
    fun jumpToHomePage() {
        // Navigation is posted to the UI thread; nothing is returned to the page.
        runOnUiThread {
            ServiceLocator.instance.registry().find(AppService::class.java)?.backToHomePage()
        }
    }

    @JavascriptInterface
    fun saveBase64PictureToAlbum(base64Str: String, s: String?) {
        // Needs the constructor context to be a FragmentActivity; the second argument is passed
        // through unchanged, and only JSONException is turned into a 'fail' reply.
        try {
            SavePictureToAlbumManager.saveBase64PictureToAlbum(
                context as FragmentActivity,
                base64Str,
                s,
                object : ImageCallback {
                    override fun fail(errorCode: Any, errorMsg: String) {
                        AppLogger.logger.info("saveBase64PictureToAlbum fail")
                        runOnUiThread {
                            // Reports failure as ('fail', escaped message).
                            webView?.evaluateJavascript("javascript:saveBase64PictureToAlbumBack&&saveBase64PictureToAlbumBack('fail','" + escapeForJs(errorMsg) + "')",
                                null)
                        }
                    }

                    override fun success(uri: Uri, bitmap: Bitmap) {
                        AppLogger.logger.info("saveBase64PictureToAlbum success")
                        runOnUiThread {
                            // On success the page receives the saved image's content Uri as a
                            // string.
                            webView?.evaluateJavascript(
                                "javascript:saveBase64PictureToAlbumBack&&saveBase64PictureToAlbumBack('success','" +
                                        escapeForJs(uri.toString()) + "')", null);
                        }
                    }
                })
        } catch (e: JSONException) {
            // 处理 JSON 解析异常
            e.printStackTrace()
            runOnUiThread {
                webView?.evaluateJavascript(
                    "javascript:saveBase64PictureToAlbumBack&&saveBase64PictureToAlbumBack('fail','" + "try fail" + "')",
                    null
                )
            }
        }
    }


    /**
     *
     * 选择文件
     */
    @JavascriptInterface
    fun seLectFile(selecTtype: String) {
        try {

            // Needs the constructor context to be an AppCompatActivity; selecTtype is passed
            // through unchanged to the selector.
            FileSelectorUtil.openSelector(context as AppCompatActivity, selecTtype,
                object : FileCallback {
                    override fun fail(errorCode: Any, errorMsg: String) {
                        AppLogger.logger.info("seLectFile fail")
                        runOnUiThread {
                            webView?.evaluateJavascript("javascript:seLectFileBack&&seLectFileBack('fail','" + escapeForJs(errorMsg) + "')",
                                null)
                        }
                    }

                    override fun success(uri: Uri, string: String?) {
                        AppLogger.logger.info("seLectFile success")
                        runOnUiThread {
                            // When string is null the concatenation inserts the text null, so the
                            // page receives ('success','null').
                            webView?.evaluateJavascript("javascript:seLectFileBack&&seLectFileBack('success','" + (string?.let { escapeForJs(it) }) + "')",
                                null)
                        }
                    }
                })
        } catch (e: JSONException) {
            // 处理 JSON 解析异常
            e.printStackTrace()
            runOnUiThread {
                webView?.evaluateJavascript("javascript:seLectFileBack&&seLectFileBack('fail','" + "try fail" + "')",
                    null)
            }
        }
    }

    /**
     * 获取设备指纹
     */
    @JavascriptInterface
    fun deviceFingerPrint() {
        // A call with no argument uses a timeout of 30.
        deviceFingerPrint(30)
    }
    /**
     * 获取设备指纹
     */
    @JavascriptInterface
    fun deviceFingerPrint(timeout: Int) {
        // Results are not evaluated on webView here; each is posted as a JS expression over RxBus
        // under rx_event_evaluate_javascript for a subscriber to run.
        val callBack = object : ResultCallback {
            override fun onResultSuccess(
                code: Int,
                isTimeOut: Boolean,
                token: String
            ) {
                AppLogger.logger.info("deviceFingerPrint onResultSuccess code=$code  token=$token")
                // Newlines are removed so the token fits inside the single-quoted JS literal built
                // below.
                val gameToken = token.replace("\n", "")
                RxBus.get().sendEvent(
                    "rx_event_evaluate_javascript","${OnePlusJavaScriptFunc.callJsGetFingerPrintTokenSuccess()}('$gameToken')"
                )
            }

            override fun onResultFail(errorCode: Int) {
                AppLogger.logger.info("deviceFingerPrint onResultFail code=$errorCode")
                RxBus.get().sendEvent(
                    "rx_event_evaluate_javascript","${OnePlusJavaScriptFunc.callJsGetFingerPrintTokenFail()}('$errorCode')"
                )

                // Failures are also reported to ReportSDKHelper under the name
                // StoreRiskController.getTokenAsync with the error code as text.
                ReportSDKHelper.reportRiskControlInterfaceError(
                    "StoreRiskController.getTokenAsync",
                    errorCode.toString()
                )
            }
        }
        // A new RiskControlHelper is created on every call and answers only through callBack.
        RiskControlHelper().initRiskControl(context, timeout, callBack)
    }

    /**
     *
     * 下载单个文件
     */
    @JavascriptInterface
    fun downLoadFile(url: String, fileName: String) {
        try {
            // Saves url into the Downloads folder as fileName; startDownLoad only logs, and the
            // page hears back only on success or failure.
            DownLoadManager.downloadFileToDownloads(
                url,
                fileName,
                object : DownloadCallback {
                    override fun fail(errorCode: Any, errorMsg: String) {
                        AppLogger.logger.error("downLoadFile fail",errorMsg)
                        runOnUiThread {
                            webView?.evaluateJavascript("javascript:downLoadFileBack&&downLoadFileBack('fail','" + escapeForJs(errorMsg) + "')",
                                null)
                        }
                    }

                    override fun success(filePath: String) {
                        AppLogger.logger.info("downLoadFile success")
                        runOnUiThread {
                            webView?.evaluateJavascript("javascript:downLoadFileBack&&downLoadFileBack('success','" + escapeForJs(filePath) + "')",
                                null)
                        }

                    }

                    override fun startDownLoad() {
                        AppLogger.logger.info("downLoadFile startDownLoad")
                    }
                })
        } catch (e: JSONException) {
            // 处理 JSON 解析异常
            e.printStackTrace()
            runOnUiThread {
                webView?.evaluateJavascript("javascript:downLoadFileBack&&downLoadFileBack('fail','" + "try fail" + "')",
                    null)
            }
        }
    }

    /**
     *
     * 下载base64File
     */
    @JavascriptInterface
    fun blobDownLoadFile(base64Data: String, fileName: String) {
        try {
            // Same reply pattern as downLoadFile, but the file content comes from base64Data sent
            // by the page instead of a URL.
            DownLoadManager.saveBase64FromBlobData(
                base64Data,
                fileName,
                object : DownloadCallback {
                    override fun fail(errorCode: Any, errorMsg: String) {
                        AppLogger.logger.error("blobDownLoadFile fail",errorMsg)
                        runOnUiThread {
                            webView?.evaluateJavascript("javascript:blobDownLoadFileBack&&blobDownLoadFileBack('fail','" + escapeForJs(errorMsg) + "')",
                                null)
                        }

                    }

                    override fun success(filePath: String) {
                        AppLogger.logger.info("blobDownLoadFile success")
                        runOnUiThread {
                            webView?.evaluateJavascript("javascript:blobDownLoadFileBack&&blobDownLoadFileBack('success','" + escapeForJs(filePath) + "')",
                                null)
                        }
                    }

                    override fun startDownLoad() {
                        AppLogger.logger.info("blobDownLoadFile startDownLoad")
                    }
                })
        } catch (e: JSONException) {
            // 处理 JSON 解析异常
            e.printStackTrace()
            runOnUiThread {
                webView?.evaluateJavascript("javascript:blobDownLoadFileBack&&blobDownLoadFileBack('fail','" + "try fail" + "')",
                    null)
            }
        }

    }

    /**
     * 跳WebActivity
     */
    @JavascriptInterface
    fun openWebViewActivity(url:String) {
        // Started from the constructor context on the UI thread.
        runOnUiThread {
            WebActivity.startActivity(
               context,url
            )
        }
    }

    /**
     * 打开浏览器
     */
    @JavascriptInterface
    fun openBrowser(url: String) {
        runOnUiThread {
            try {
                // Any failure, such as a malformed URL or no app able to handle ACTION_VIEW, is
                // caught and only printed, so the page gets no reply.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
