/*
 * Runs the share dialog for a piece of page content: it fills the dialog's labels and title from
 * the app's share strings and handles copy, Facebook, Twitter and WhatsApp actions. Each share
 * action first starts a background task-reward check, then shares either text and link or an
 * image, and finally logs a click event. An image is taken from an inline base64 data URI or
 * downloaded from a URL, saved to the album after a storage permission step, and passed to the
 * platform's share entity. Every share goes through `share`, which reports start, success, failure
 * and cancel and closes the dialog. Closing also notifies the web page through an RxBus JavaScript
 * event.
 */
package com.heytap.store.impl.viewmodels

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.FileUtils
import com.heytap.store.api.StoreService
import com.heytap.store.base.core.datareport.helper.ReportShareHelper
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.util.BarUtils
import com.heytap.store.base.core.util.Strings
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.base.core.widget.ImageLoader
import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.enums.ImageShapeType
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.showCentralToast
import com.heytap.store.businessbase.utils.showCopySuccessToast
import com.heytap.store.businessbase.utils.showShareToast
import com.heytap.store.businessbase.utils.showTopBottomToast
import com.heytap.store.impl.bean.ShareType
import com.heytap.store.impl.jsbridge.OnePlusJavaScriptFunc
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.permission.PermissionHelper
import com.heytap.store.platform.share.ShareEntity2
import com.heytap.store.platform.share.ShareImpl
import com.heytap.store.platform.share.ShareListener
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.PackageTools
import com.heytap.store.util.RiskControlHelper
import com.oplus.nearx.track.TrackApi

import share.facebook.FacebookShareEntity
import config.ResultCallback
import locator.ServiceLocator
import schedulers.SchedulerProvider
import app.network.RetrofitManager
import schedulers.IoScheduler
import share.ShareData
import twitter.TwitterShareEntity
import app.share.WhatsAppEntity

import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

import java.io.File

import org.json.JSONObject

class DialogGeneralShareVModel(val context: Context,
                               private val data: ShareData): BaseViewModel() {
    /**
     * Resolved on first use; when the locator has no `AppService`, every string lookup below falls
     * back to an empty string or null.
     */
    val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }
    /**
     * Below Android 13 a runtime prompt is shown, which needs an `Activity` context; on 13 and
     * later the callback gets `true` at once without asking.
     */
    private fun requestStoragePermissions(resultCallback: (isSuccess: Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.requestPermission(context as Activity) { isSuccess -> resultCallback(isSuccess) }
        } else {
            resultCallback(true)
        }
    }

    private fun share(shareEntity: ShareEntity2) {
        // The channel is the concrete Activity class name, or "APP" when the context is not an
        // Activity; the same name goes to every report for this share.
        val channelName = if (context is Activity) context::class.simpleName ?: "" else "APP"
        ReportShareHelper.reportShareStart("custom", channelName)
        ShareImpl.getInstance().share(context as Activity, shareEntity, object: ShareListener {
            override fun onSuccess() {
                AppLogger.log("share succeed=" + shareEntity.platform?.name)
                // Only a Facebook success shows the success toast and sends the JavaScript success
                // event; other platforms only report success.
                if ("FACEBOOK" == shareEntity.platform?.name) {
                    notifyShareSuccess()
                }
                ReportShareHelper.reportShareSuccess("custom", channelName, shareEntity.platform?.name ?: "")
            }

            override fun onFailure(message: String?) {
                AppLogger.log("share onFailure: $message")
                ReportShareHelper.reportShareFailed("custom", channelName, shareEntity.platform?.name ?: "")
            }

            override fun onCancel() {
                AppLogger.log("share canceled")
                // A cancel is treated like a failure for the user and the page: failure toast plus
                // the JavaScript fail event.
                notifyShareFailed()
                ReportShareHelper.reportShareCancel("custom", channelName, shareEntity.platform?.name ?: "")
            }
        })
        // The dialog closes right after the share is started, without waiting for the listener, so
        // the callbacks above may run after it is gone.
        actionClose()
    }

    private fun notifyShareFailed() {
        // Falls back to an empty toast text when the service or its share strings are missing.
        val failedStr: String = appService?.getShare()?.shareFailed ?: ""
        showCentralToast(context, failedStr)
        RxBus.get().sendEvent("rx_event_evaluate_javascript", OnePlusJavaScriptFunc.callJsShareFail())
    }

    private fun shareFileToWhatsapp(imgFile: File?) {
        try {
            // The install check comes before the file check, so a missing app wins over a missing
            // file.
            if (!PackageTools.isInstalled("com.whatsapp")) {
                val notInstalledStr: String = appService?.getShare()?.whatsappNotInstalled ?: ""
                showTopBottomToast(context, notInstalledStr)
                return
            } else {
                if (imgFile == null || !FileUtils.isFileExists(imgFile)) {
                    val failedStr: String = appService?.getShare()?.shareFailed ?: ""
                    showTopBottomToast(context, failedStr)
                    return
                } else {
                    val imgUri = UriUtils.file2Uri(imgFile)
                    // Text is title, newline, link; for example title "A" and link "B" give
                    // "A\nB", and a null title gives "\nB".
                    val entity = WhatsAppEntity.create( (data.title ?: "") + "\n" + (data.link ?: ""), imgUri)
                    share(entity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // share() closes the dialog itself; this closes it only after a caught exception.
            actionClose()
        }
    }

    /**
     * share succeed
     */
    private fun notifyShareSuccess() {
        val successStr: String = appService?.getShare()?.shareSuccessful ?: ""
        showShareToast(context, successStr)
        RxBus.get().sendEvent("rx_event_evaluate_javascript", OnePlusJavaScriptFunc.callJsShareSuccess())
    }
    /*---------------------------------------------------facebook-------------------------------------------------*/
    private fun shareFacebookLink(link: String) {
        // The title is passed second here, unlike the Twitter helper, which takes title first.
        val facebookShareEntity = FacebookShareEntity.fromWebPage(link, data.title ?: "")
        share(facebookShareEntity)
    }
    /*---------------------------------------------------twitter-------------------------------------------------*/
    private fun shareTwitterLink(link: String) {
        val twitterShareEntity = TwitterShareEntity.fromWebPage(data.title ?: "", link)
        share(twitterShareEntity)
    }

    private fun shareWhatsappText(shareText: String) {
        try {
            if (!PackageTools.isInstalled("com.whatsapp")) {
                val notInstalledStr: String = appService?.getShare()?.whatsappNotInstalled ?: ""
                showTopBottomToast(context, notInstalledStr)
                return
            } else {
                val entity = WhatsAppEntity.createWithText((data.title ?: "") + "\n" + shareText)
                share(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            actionClose()
        }
    }

    private fun shareFacebookImage(file: File?) {
        // A null or missing file only shows the failure toast; the dialog stays open since `share`
        // is not reached.
        if (file == null || !FileUtils.isFileExists(file)) {
            val failedStr: String = appService?.getShare()?.shareFailed ?: ""
            showTopBottomToast(context, failedStr)
        } else {
            AppLogger.info("file.absolutePath=" + file.absolutePath)
            val bitmap: Bitmap = BitmapFactory.decodeFile(file.toString())
            val facebookShareEntity = FacebookShareEntity.fromImageBitmap(bitmap, data.title ?: "").also {
                // The image post also carries the page link, or an empty string when there is
                // none.
                it.webPageUrl = data.link ?: ""
            }
            share(facebookShareEntity)
        }

    }

    private fun shareTwitterImage(file: File?) {
        if (file == null || !FileUtils.isFileExists(file)) {
            val failedStr: String = appService?.getShare()?.shareFailed ?: ""
            showTopBottomToast(context, failedStr)
        } else {
            // The Twitter image share is a web page entity with title and link, plus the saved
            // image attached as a URI.
            val entity = TwitterShareEntity.fromWebPage(data.title ?: "", data.link ?: "")
            entity.setImageUri(UriUtils.file2Uri(file))
            share(entity)
        }
    }

    private fun checkTaskActivity(channel: String) {
        // The login check runs off the main thread; the fingerprint request starts back on the UI
        // thread only for a logged-in user with at least one activity code, so null or empty codes
        // skip it.
        doAsync {
            val login = appService?.isLogin() == true
            if (login) {
                runOnUiThread {
                    if ((data.activityCodes?.size ?: 0) > 0) {
                        fetchDeviceFingerprint(channel)
                    }
                }
            }
        }
    }

    private fun finishTaskActivity(channel: String, deviceFingerPrint: String, status: String) {
        // `constCode` is "200" when the fingerprint was obtained and "201" when it failed, in
        // which case `constToken` is empty; `source` is always "2".
        val body = HttpParameterHelper.buildRequestBody(
            "activityCodes" to data.activityCodes,
            "channel" to channel,
            "source" to "2",
            "constToken" to deviceFingerPrint,
            "constCode" to status,
            "businessType" to "share"
        )
        // The response is mapped to itself and dropped; nothing in this dialog depends on the task
        // result.
        RetrofitManager.create2(StoreService::class.java).getTaskActivityFinishV2(body)
            .subscribeOn(IoScheduler.io())
            .map{it}
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext{
            }
            .subscribe(Functions.emptyConsumer())
    }

    private fun logClick(channel: String) {
        val eventId = NearxAnalytics.APP_CLICK.eventId
        val eventType = NearxAnalytics.APP_CLICK.typeId
        val jsonObject = JSONObject()
        jsonObject.put(eventType, eventId)
        jsonObject.put("button_name", channel)
        jsonObject.put("share_points", data.points)
        // `status` marks whether the share carries points, for example points 5 gives 1 and points
        // 0 gives 0.
        jsonObject.put("status", if (data.points > 0) 1 else 0)
        jsonObject.put("start_source", appService?.getStartSource())
        TrackApi.z.getInstance(20330L).trackEvent(eventType, eventId, jsonObject)
    }

    /**
     * 下载分享图片后填充分享数据
     */
    private fun downloadShareImgFile(platform: String) {
        // A null image URL becomes an empty string; a failed download ends in the `doOnError`
        // toast.
        val imageParam = ImageParam(context, ImageShapeType.SQUARE).url(data.img ?: "")
        Observable.just(imageParam)
            .subscribeOn(IoScheduler.io())
            .map {
                // The download runs on the IO scheduler; saving the bitmap and dispatching to a
                // platform run on the main thread after `observeOn`.
                ImageLoader.get().downloadImage(context, it)
            }
            .observeOn(SchedulerProvider.mainThread())
            .map {
                ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG)
            }
            .doOnNext { imgFile ->
                when(platform) {
                    ShareType.TWITER.platform -> {
                        shareTwitterImage(imgFile)
                    }
                    ShareType.FACEBOOK.platform -> {
                        shareFacebookImage(imgFile)
                    }
                    ShareType.WHATSAPP.platform -> {
                        shareFileToWhatsapp(imgFile)
                    }
                }
            }
            .doOnError {
                val failedStr: String = appService?.getShare()?.shareFailed ?: ""
                showTopBottomToast(context, failedStr)
            }
            .doFinally {
            }
            .subscribe(Functions.emptyConsumer())
    }

    /**
     * The first entry whose platform equals the argument wins, and its content may itself be null;
     * with no list or no match the result is an empty string, so callers check `hasPlatformEntry`
     * first.
     */
    fun getPlatformValue(platform: String): String? {
        data.platformContents?.forEach {mapObj ->
            try {
                if (platform == mapObj.platform) {
                    return mapObj.content
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Matching is exact string equality against the configured share types; a null list means no
     * type is enabled.
     */
    fun isShareTypeEnabled(shareType: String): Boolean {
        data.shareTypes?.forEach { typeStr ->
            try {
                if (shareType == typeStr) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Tells an entry that exists from one whose content is empty, which `getPlatformValue` alone
     * cannot.
     */
    fun hasPlatformEntry(platform: String): Boolean {
        data.platformContents?.forEach {
            try {
                if (platform == it.platform) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * 关闭分享弹窗
     */
    fun actionClose() {
        try {
            // The owner of the dialog sets `dismissCallBack`; when it is null only the JavaScript
            // close event is sent, and any exception is logged and swallowed.
            dismissCallBack?.invoke()
            RxBus.get().sendEvent("rx_event_evaluate_javascript", OnePlusJavaScriptFunc.callJsShareClose())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 复制商品链接
     */
    fun copyLink() {
        Strings.copyText(data.link)
        val copySuccessStr: String = appService?.getShare()?.dialogCopySuccess ?: ""
        showCopySuccessToast(context, copySuccessStr)
        // Closing happens before logging, so the click event is sent even though the dialog is
        // already dismissed.
        actionClose()
        logClick(ShareType.COPY.platform)
    }

    fun shareToFacebook() {
        // The task-reward check starts first and runs on its own, whichever share path follows.
        checkTaskActivity(ShareType.FACEBOOK.platform)
        // Link share when there is no image or when the Facebook type is listed in `shareTypes`;
        // for example an empty `img` always shares the link, while a non-empty `img` with the type
        // not listed goes to the image path.
        if (data.img.isNullOrEmpty() || isShareTypeEnabled(ShareType.FACEBOOK.platform)) {
            //没发送shareImg的字段，分享自定义的文本和链接地址
            if (hasPlatformEntry(ShareType.FACEBOOK.platform)) {
                // A configured platform content replaces the page link as the shared URL.
                shareFacebookLink(getPlatformValue(ShareType.FACEBOOK.platform) ?: "")
            } else {
                shareFacebookLink(data.link ?: "")
            }
        } else {
            checkStoragePermissionAndShare(ShareType.FACEBOOK.platform)
        }
        logClick(ShareType.FACEBOOK.platform)
    }

    fun shareToTwitter() {
        checkTaskActivity(ShareType.TWITER.platform)
        // Same choice as Facebook, keyed on the Twitter platform string.
        if (data.img.isNullOrEmpty() || isShareTypeEnabled(ShareType.TWITER.platform)) {
            //没发送shareImg的字段，分享自定义的文本和链接地址
            if (hasPlatformEntry(ShareType.TWITER.platform)) {
                shareTwitterLink(getPlatformValue(ShareType.TWITER.platform) ?: "")
            } else {
                shareTwitterLink(data.link ?: "")
            }
        } else {
            checkStoragePermissionAndShare(ShareType.TWITER.platform)
        }
        logClick(ShareType.TWITER.platform)
    }

    fun shareToWhatsapp() {
        checkTaskActivity(ShareType.WHATSAPP.platform)
        // Same choice again for WhatsApp, but the text path sends title plus text rather than a
        // web page entity.
        if (data.img.isNullOrEmpty() || isShareTypeEnabled(ShareType.WHATSAPP.platform)) {
            //没发送shareImg的字段，分享自定义的文本和链接地址
            if (hasPlatformEntry(ShareType.WHATSAPP.platform)) {
                // The platform content is sent as message text after the title and a newline.
                shareWhatsappText(getPlatformValue(ShareType.WHATSAPP.platform) ?: "")
            } else {
                shareWhatsappText(data.link ?: "")
            }
        } else {
            checkStoragePermissionAndShare(ShareType.WHATSAPP.platform)
        }
        logClick(ShareType.WHATSAPP.platform)
    }

    private fun checkStoragePermissionAndShare(platform: String) {
        // The image paths are reached only when `img` is non-empty, which the callers' branch
        // guarantees before the `!!` below.
        requestStoragePermissions {
            if (it) {
                //有值说明发送的图片的base64
                if (data.img!!.startsWith("data:image")) {
                    try {
                        // A data URI without a comma throws here and lands in the catch, which
                        // shows the failure toast.
                        val imgStr = data.img!!.split(",")[1]
                        val bytes = Base64.decode(imgStr, Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        // The decoded image is saved to the album so that the platforms receive a
                        // real file.
                        val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                        when(platform) {
                            ShareType.TWITER.platform -> {
                                shareTwitterImage(file)
                            }
                            ShareType.FACEBOOK.platform -> {
                                shareFacebookImage(file)
                            }
                            ShareType.WHATSAPP.platform -> {
                                shareFileToWhatsapp(file)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        val failedStr: String = appService?.getShare()?.shareFailed ?: ""
                        showTopBottomToast(context, failedStr)
                    }
                } else {
                    //分享图片格式为网络链接，需要下载图片
                    downloadShareImgFile(platform)
                }
            } else {
                //没有权限，提示用户授权读写sd卡权限
                val permissionStr: String = appService?.getGeneral()?.storagePermissionDenied ?: ""
                // A denied permission only shows a toast; the dialog stays open.
                showTopBottomToast(context, permissionStr)
            }
        }
    }

    private fun fetchDeviceFingerprint(channel: String) {
        RiskControlHelper().initRiskControl(context, 30, object : ResultCallback {
            override fun onResultFail(resultCode: Int) {
                AppLogger.info("deviceFingerPrint onResultFail code=$resultCode")
                // A failed fingerprint still completes the task, with an empty token and code
                // "201".
                finishTaskActivity(channel, "", "201")
            }

            override fun onResultSuccess(resultCode: Int, flag: Boolean, token: String) {
                // Line breaks are removed from the token before it is sent as `constToken`.
                val deviceFingerPrintStr = token.replace("\n", "")
                AppLogger.info("deviceFingerPrint onResultSuccess code=$resultCode")
                finishTaskActivity(channel, deviceFingerPrintStr, "200")
            }
        })
    }


    /**
     * Property initializers and the `init` block run in text order, so these fields already exist
     * when `init` overwrites `dialogTitle`; `appService` is declared above them and resolves on
     * the first of these calls.
     */
    val dialogTitle = ObservableField(appService?.getShare()?.dialogTitle)
    private val xShareText = ObservableField(appService?.getShare()?.x)
    val facebookText = ObservableField(appService?.getShare()?.facebook)
    private val instagramText = ObservableField(appService?.getShare()?.instagram)
    val copyLinkText = ObservableField(appService?.getShare()?.copyLink)
    val whatsappText = ObservableField(appService?.getShare()?.whatsapp)
    val closeText = ObservableField(appService?.getShare()?.closeStr)
    /**
     * Stays 0 unless the Android 15 check in `init` sets it.
     */
    val navigationBarHeight = ObservableField(0)
    /**
     * Set by the dialog's owner and invoked by `actionClose`.
     */
    var dismissCallBack: (()->Unit)? = null

    init {
        if (data.points > 0) {
            // With points, the integral title is used as a format string filled with the point
            // count, for example a template containing "%d" and points 10 puts "10" in its place;
            // a missing template yields an empty title.
            val temp = (appService?.getShare()?.dialogIntegralTitle ?: "").format(data.points)
            dialogTitle.set(temp)
        } else {
            dialogTitle.set(appService?.getShare()?.dialogTitle)
        }
        // Only on Android 15 and later: gesture navigation uses a fixed 8, otherwise the system
        // navigation bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (BarUtils.isGestureNavigationEnabled(context)) {
                navigationBarHeight.set(8)
            } else {
                navigationBarHeight.set(BarUtils.getNavigationBarHeight())
            }
        }
    }
}
