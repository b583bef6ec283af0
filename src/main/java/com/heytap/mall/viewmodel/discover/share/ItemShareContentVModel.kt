/*
 * Backs one share item for the ShareEntity it holds, offering link copying plus sharing to
 * Facebook, Twitter and Instagram. The Facebook and Twitter paths pass the url and title to a
 * helper fetched from GGFactory, switch to the main thread, and turn each OpenResult into a toast
 * through handleShareResult. The Instagram path first checks that the app is installed and shows a
 * loading dialog. It then downloads data.img, saves it to the album as a JPEG and sends the file
 * to an intent limited to Instagram's package. Every subscription is added to lifecycleComposite,
 * and a missing url, title or img falls back to an empty string.
 */
package com.heytap.mall.viewmodel.discover.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.IntentUtils
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemShareContentBinding
import com.heytap.store.base.core.bean.ShareEntity
import com.heytap.mall.helper.LoadingHelper
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.showToast
import mvvm.core.view.binding.item.BindingItem
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import io.galvafen.facebook.method.IFacebookShareHelper
import io.galvafen.facebook.entity.FacebookContentExt
import io.galvafen.factory.GGFactory
import com.heytap.store.platform.tools.AppLogger as Logger
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.open.sdk.entity.OpenResult
import io.galvafen.twitter.method.ITwitterShareHelper
import io.galvafen.twitter.entity.TwitterContent
import io.galvafen.utils.StringUtils
import com.heytap.store.base.core.widget.ImageLoader
import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.enums.ImageShapeType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class ItemShareContentVModel(val data: ShareEntity) : BaseViewModel<BindingItem<ItemShareContentBinding>>() {
    private val layoutIdLazy = lazy { R.layout.item_share_content }

    /**
     * Button labels for the three targets, read from LocalStringUtil's share strings once, when
     * the item is constructed.
     */
    val instagramText = ObservableField<String>(LocalStringUtil.getShare().instagram)
    val facebookText = ObservableField<String>(LocalStringUtil.getShare().facebook)
    val twitterText = ObservableField<String>(LocalStringUtil.getShare().twitter)

    override val layoutId: Int get() = layoutIdLazy.value

    override fun onViewAttached(view: View) {

    }

    private fun handleShareResult(result: OpenResult<*>) {
        // Result code 0 shows share_success, code 2 shows share_failure, and any other code shows
        // result.message as it stands.
        val msg = when (result.code) {
            0 -> {
                getString(R.string.share_success)
            }
            2 -> {
                getString(R.string.share_failure)
            }
            else -> {
                result.message
            }
        }
        // When msg is null, no toast is shown.
        msg?.let { showToast(msg) }
    }

    fun copyShareLink() {
        // A null url copies an empty string, and the success toast is still shown.
        StringUtils.copy(data.url ?: "")
        showToast(R.string.copy_success)
    }

    /**
     * 分享到Facebook
     */
    fun shareToFacebook() {
        val shareContent = FacebookContentExt.create(data.url ?: "", data.title ?: "")
        // Each OpenResult the helper emits is reported by handleShareResult. An error is first
        // shown as a toast, then passed to RxErrorHandler with the given tag.
        GGFactory.getMethod(IFacebookShareHelper::class.java)
                .share(ActivityHelper.currentActivity() as Activity, shareContent)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    handleShareResult(it)
                }
                .doOnError {
                    showToast(it.message ?: "")
                }
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("actionShareFacebook"))
                .addTo(lifecycleComposite)
    }

    fun shareToTwitter() {
        val twitterShare = TwitterContent(data.title ?: "")
        twitterShare.shareUrl(data.url ?: "")
        // Wrapping the content in Observable.just moves the helper lookup and share call into
        // flatMap. They run at subscription, and anything they throw reaches doOnError instead of
        // escaping shareToTwitter.
        Observable.just(twitterShare)
                .flatMap {
                    GGFactory.getMethod(ITwitterShareHelper::class.java)
                            .share(ActivityHelper.currentActivity() as Activity, twitterShare)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    handleShareResult(it)
                }
                .doOnError {
                    showToast(it.message ?: "")
                }
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("actionShareTwiter"))
                .addTo(lifecycleComposite)
    }

    /**
     * 分享到 Instagram
     */
    fun shareToInstagram() {
        // Returns with a tip before any loading dialog is shown, so this path has nothing to
        // dismiss.
        if (!AppUtils.isAppInstalled("com.instagram.android")) {
            showToast(R.string.share_to_ins_tip)
            return
        }
        // This dialog is closed by doFinally in downloadShareImage.
        LoadingHelper.show(context, R.string.share)
        // 先下载图片
        downloadShareImage()
    }

    private fun downloadShareImage() {
        //---下载图片
        val imageParam = ImageParam(context, ImageShapeType.SQUARE)
        imageParam.url(data.img ?: "")
        // The download runs on the IO scheduler, while saving and sharing run on the main thread
        // after observeOn. Each !! turns a null bitmap or a null saved file into an error, which
        // skips the share and shows share_failure.
        Observable.just(imageParam)
                .subscribeOn(Schedulers.io())
                .map {
                    ImageLoader.get().downloadImage(context, imageParam)!!
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // 将图片转换为图片文件
                    ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG)!!
                }
                .doOnNext {
                    // 分享给Instagram
                    shareFileToInstagram(it)
                }
                .doOnError {
                    showToast(R.string.share_failure)
                }
                .doFinally {
                    // doFinally runs after completion or error, so the loading dialog closes
                    // either way.
                    LoadingHelper.dismiss()
                }
                .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--downloadShareImgFile--"))
                .addTo(lifecycleComposite)
    }

    /**
     * 分享图片文件给Instagram
     */
    private fun shareFileToInstagram(file: File?) {
        // Checks that the saved file still exists before an intent is built from it.
        if (file == null || !FileUtils.isFileExists(file)) {
            showToast(R.string.share_failure)
            return
        }
        try {
            val intent = IntentUtils.getShareTextImageIntent(data.title
                    ?: "", file!!)
            // Restricting the package sends the share only to Instagram; the chooser wraps it with
            // an empty title.
            intent.setPackage("com.instagram.android")
            context.startActivity(
                    Intent.createChooser(
                            intent,
                            ""
                    )
            )
        } catch (e: Exception) {
            // Any exception thrown while building or launching the intent is reported with a toast
            // and logged, not rethrown.
            showToast(R.string.share_failure)
            Logger.e("shareToInstagram error:" + e.message)
        }
    }

}
