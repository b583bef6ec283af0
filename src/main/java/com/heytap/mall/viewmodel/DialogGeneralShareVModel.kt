/*
 * Runs a share dialog's actions: sending the shared entity's link and text to WhatsApp, Twitter or
 * Facebook, or copying the link to the clipboard. Each public action first logs a click event,
 * then either fires a system chooser intent or calls a share helper obtained from GGFactory that
 * returns an Rx stream of OpenResult, whose outcome handleShareResult turns into a toast and a
 * result event. Sharing with an image needs storage permission, then downloads the image on an IO
 * thread, saves it to the album as a JPEG and shares the saved file. All Rx subscriptions are
 * added to lifecycleComposite.
 */
package com.heytap.mall.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.UriUtils
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.DialogGeneralShareBinding
import com.heytap.store.base.core.bean.ShareEntity
import com.heytap.mall.helper.LoadingHelper
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.showCentralToast
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import dialog.core.view.binding.holder.DialogBindingHolder
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import io.galvafen.facebook.entity.FacebookContentExt
import io.galvafen.facebook.method.IFacebookShareHelper
import com.heytap.store.platform.tools.PackageTools
import io.galvafen.factory.GGFactory
import com.heytap.store.platform.tools.AppLogger as Logger
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.open.sdk.entity.OpenResult
import com.heytap.store.platform.permission.PermissionHelper
import io.galvafen.twitter.entity.TwitterContent
import io.galvafen.twitter.method.ITwitterShareHelper
import io.galvafen.utils.StringUtils
import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.enums.ImageShapeType
import com.heytap.store.base.core.widget.ImageLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * The ShareEntity passed in is the single source of title, description, url and img for every
 * share path and every tracked event.
 */
class DialogGeneralShareVModel(data: ShareEntity) : BaseViewModel<DialogBindingHolder<DialogGeneralShareBinding>>() {

    private val shareEntity: ShareEntity = data

    private val layoutRes = R.layout.dialog_general_share
    /**
     * Each label is read from LocalStringUtil once, when the view model is built, and wrapped in
     * an ObservableField so the dialog layout can bind to it.
     */
    val dialogTitle = ObservableField(LocalStringUtil.getShare().dialogTitle)
    val twitterLabel = ObservableField(LocalStringUtil.getShare().twitter)
    val facebookLabel = ObservableField(LocalStringUtil.getShare().facebook)
    private val instagramLabel = ObservableField(LocalStringUtil.getShare().instagram)
    val copyLinkLabel = ObservableField(LocalStringUtil.getShare().copyLink)
    val whatsappLabel = ObservableField(LocalStringUtil.getShare().whatsapp)

    /**
     * Tells the base view model which layout to inflate for the dialog.
     */
    override val layoutId: Int get() = layoutRes

    override fun onViewAttached(view: View) = Unit

    fun shareToWhatsApp() {
        trackShareClick("whatapps")
        // WhatsApp is targeted by package name, so the install check must pass before the intent
        // is built; otherwise a toast is shown and the dialog stays open.
        val isInstalled = PackageTools.isInstalled("com.whatsapp")
        if (!isInstalled) {
            (LocalStringUtil.getShare().whatsappNotInstalled ?: "").showCentralToast()
            return
        }

        val intent = Intent().apply {
            this.action = Intent.ACTION_SEND
            this.setPackage("com.whatsapp")
            this.type = "text/plain"
            // The text is the description and the URL on two lines; a null field is written out as
            // an empty line.
            this.putExtra(Intent.EXTRA_TEXT, "${shareEntity.description ?: ""}\n${shareEntity.url ?: ""}")
        }
        // The dialog is dismissed as soon as the chooser is started, with no result tracked,
        // because a plain intent gives no share outcome back.
        context.startActivity(Intent.createChooser(intent, LocalStringUtil.getShare().shareToWhatsapp ?: ""))
        dismissDialog()
    }

    fun shareToTwitter() {
        trackShareClick("twitter")

            // With no image URL the tweet is text plus link only and the dialog closes at once;
            // with an image the permission, download and save steps run first.
            if (shareEntity.img.isNullOrEmpty()) {
                shareTwitterText()
                dismissDialog()
            } else {
                checkTwitterStoragePermission()
            }
    }

    fun shareToFacebook() {

        trackShareClick("facebook")

        shareFacebookContent()
    }

    fun copyLink() {
        trackShareClick("copylink")
        StringUtils.copy(shareEntity.url)
        (LocalStringUtil.getShare().dialogCopySuccess ?: "").showCentralToast(R.drawable.bg_corner)
        // Copying is local and gives no failure signal, so success is recorded straight away.
        trackShareResult("copylink", true)
        dismissDialog()
    }

    /**
     * 分享到 Instagram
     * 先检测存储权限，然后下载图片，最后调用系统分享
     */
    private fun checkInstagramStoragePermission() {
        // Without a current activity the permission request cannot be made, so the method returns
        // silently and no loading indicator is shown.
        val activity = ActivityHelper.currentActivity() ?: return
        PermissionHelper.requestStoragePermission(activity) {
            if (it) {
                // The loading indicator opened here is closed by doFinally in the download stream,
                // whether the download succeeds or fails.
                LoadingHelper.show(context, R.string.loading)
                downloadAndShareInstagramImage()
            } else {
                (LocalStringUtil.getGeneral().storagePermissionDenied ?: "").showCentralToast()
            }
        }
    }

    /**
     * 下载图片并分享到 Instagram
     */
    private fun downloadAndShareInstagramImage() {
        val params = ImageParam(context, ImageShapeType.SQUARE).apply {
            url(shareEntity.img ?: "")
        }
        // The download runs on Schedulers.io and the save runs on the main thread. A null bitmap
        // or a null saved file makes the !! throw, which goes to doOnError, shows the share-failed
        // toast, and ends in the error consumer.
        Observable.just(params).subscribeOn(Schedulers.io())
            .map { ImageLoader.get().downloadImage(context, params)!! }
            .observeOn(AndroidSchedulers.mainThread())
            .map { bitmap -> ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)!! }
            .doOnNext { file -> shareToInstagram(file) }
            .doOnError { (LocalStringUtil.getShare().shareFailed ?: "").showCentralToast() }
            .doFinally { LoadingHelper.dismiss() }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--downloadShareImgFile--")).addTo(lifecycleComposite)
    }

    /**
     * 检测 Twitter 存储权限
     */
    private fun checkTwitterStoragePermission() {
        val activity = ActivityHelper.currentActivity() ?: return
        // Same flow as the Instagram permission check, except that on grant the image is shared to
        // Twitter.
        PermissionHelper.requestStoragePermission(activity) {
            if (it) {
                LoadingHelper.show(context, R.string.loading)
                downloadAndShareTwitterImage()
            } else {
                (LocalStringUtil.getGeneral().storagePermissionDenied ?: "").showCentralToast()
            }
        }
    }

    /**
     * 下载图片并分享到 Twitter
     */
    private fun downloadAndShareTwitterImage() {
        val params = ImageParam(context, ImageShapeType.SQUARE).apply {
            url(shareEntity.img ?: "")
        }
        // Same pipeline as the Instagram download. On success the saved file goes to
        // shareTwitterImage, which starts a second stream of its own.
        Observable.just(params).subscribeOn(Schedulers.io())
            .map { ImageLoader.get().downloadImage(context, params)!! }
            .observeOn(AndroidSchedulers.mainThread())
            .map { bitmap -> ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)!! }
            .doOnNext { file -> shareTwitterImage(file) }
            .doOnError { (LocalStringUtil.getShare().shareFailed ?: "").showCentralToast() }
            .doFinally { LoadingHelper.dismiss() }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--downloadShareImgFile--")).addTo(lifecycleComposite)
    }

    /**
     * 跟踪分享点击事件
     */
    private fun trackShareClick(platform: String) {
        // A null title or url is logged as an empty string. The module field is fixed, so every
        // share is reported under product details.
        TrackEventBuilder.create(NearxAnalytics.SHARE_FLOAT_CLICK.typeId, NearxAnalytics.SHARE_FLOAT_CLICK.eventId)
            .add("module",  "productdetails")
            .add("share_position", shareEntity.title ?: "")
            .add("share_channel", platform)
            .add("share_url", shareEntity.url ?: "")
            .commit()
    }

    /**
     * 跟踪分享结果
     */
    private fun trackShareResult(platform: String, isSuccess: Boolean) {
        TrackEventBuilder.create(NearxAnalytics.SHARE_RESULT.typeId, NearxAnalytics.SHARE_RESULT.eventId)
            .add("module",  "productdetails")
            .add("share_position", shareEntity.title ?: "")
            .add("share_url", shareEntity.url ?: "")
            .add("share_channel", platform)
            .add("is_success", isSuccess.toString())
            .commit()
    }

    /**
     * 处理分享结果
     */

    private fun handleShareResult(result: OpenResult<*>, platform: String) {
        // 0: success, 2: failure, other codes show the returned message
        when {
            // A code of 0 counts as success and is tracked as true, and a code of 2 is tracked as
            // false. Any other code, for example 1 with a message, only shows that message and
            // logs no result event.
            result.code == 0 -> {
                trackShareResult(platform, true)
                (LocalStringUtil.getShare().shareSuccessful ?: "").showCentralToast()
            }
            result.code == 2 -> {
                trackShareResult(platform, false)
                (LocalStringUtil.getShare().shareFailed ?: "").showCentralToast()
            }
            else -> (result.message ?: "").showCentralToast()
        }
    }

    private fun shareFacebookContent() {
        // A null url or description is passed to the Facebook content as an empty string.
        val content = FacebookContentExt.create(shareEntity.url ?: "", shareEntity.description ?: "")
        // The helper's results are moved to the main thread before toasts are shown, since the
        // helper may emit on another thread.
        GGFactory.getMethod(IFacebookShareHelper::class.java).share(ActivityHelper.currentActivity()!!, content)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                handleShareResult(it, "facebook")
            }.doOnError {
                (it.message ?: "").showCentralToast()
            }.doFinally {
                // Runs when the share stream completes or fails.
                dismissDialog()
            }.subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("actionShareFacebook")).addTo(lifecycleComposite)

        // This dismissal happens right after subscribing, without waiting for the Facebook share
        // to finish.
        dismissDialog()
    }

    private fun shareTwitterImage(image: File?) {
        // A null or missing file shows the failure toast and returns without closing the dialog.
        if (image == null || !FileUtils.isFileExists(image)) {
            (LocalStringUtil.getShare().shareFailed ?: "").showCentralToast()
            return
        }
        val twitterContent = TwitterContent(shareEntity.description ?: "").apply {
            this.shareUrl(shareEntity.url ?: "")
            // The saved image is attached as a content Uri built from the file by UriUtils.
            this.shareStream(UriUtils.file2Uri(image))
        }
        Observable.just(twitterContent).flatMap {
            // Because this call sits inside flatMap, the helper lookup and the current activity
            // are resolved only when the stream is subscribed, and an exception here reaches
            // doOnError.
            GGFactory.getMethod(ITwitterShareHelper::class.java).share(ActivityHelper.currentActivity()!!, twitterContent)
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                handleShareResult(it, "twitter")
            }.doOnError {
                (it.message ?: "").showCentralToast()
            }.doFinally {
                dismissDialog()
            }.subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("actionShareTwiter")).addTo(lifecycleComposite)

    }

    /**
     * This stream has no doFinally, because shareToTwitter closes the dialog itself right after
     * starting this share.
     */
    private fun shareTwitterText() {
        val twitterContent = TwitterContent(shareEntity.description ?: "").apply {
            this.shareUrl(shareEntity.url ?: "")
        }
        Observable.just(twitterContent).flatMap {
            GGFactory.getMethod(ITwitterShareHelper::class.java).share(ActivityHelper.currentActivity()!!, twitterContent)
        }.observeOn(AndroidSchedulers.mainThread()).doOnNext {
            handleShareResult(it, "twitter")
        }.doOnError {
            (it.message ?: "").showCentralToast()
        }.subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("actionShareTwiter")).addTo(lifecycleComposite)
    }

    private fun shareToInstagram(file: File?) {
        // Only an existing file is shared; a null or missing file shows the failure toast and
        // leaves the dialog open.
        if (file != null && FileUtils.isFileExists(file)) {
            try {
                val intent = IntentUtils.getShareTextImageIntent(shareEntity.title ?: "", file)
                // Restricting the intent to Instagram's package leaves the chooser no other
                // target, and a failure to start it is caught below as a share failure.
                intent.setPackage("com.instagram.android")
                context.startActivity(Intent.createChooser(intent, LocalStringUtil.getShare().shareToInstagram ?: ""))
                dismissDialog()
            } catch (e: Exception) {
                (LocalStringUtil.getShare().shareFailed ?: "").showCentralToast()
                Logger.e("shareToInstagram error:${e.message}")
            }
        } else {
            (LocalStringUtil.getShare().shareFailed ?: "").showCentralToast()
        }
    }

    fun dismissDialog() {
        // Closes the dialog held by the bound view holder. Every successful share path ends here.
        viewIF.dialog.dismiss()
    }
}
