/*
 * Caches splash ad info in memory and as JSON under "splash_media", and restores it when the
 * instance is built. fetchSplashInfo requests fresh info. applySplashInfo then folds it into the
 * cached object through mergeSplashInfo, saves it and, when the media type or URL has changed,
 * starts a download. Images load through ImageLoader on the io scheduler. Videos use an okdownload
 * task whose listener stores the local file path in videoPath and saves again. getSplashInfo
 * returns whatever is cached at that moment, which may be null.
 */
package com.heytap.mall.util

import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.ImageLoader
import android.graphics.Bitmap
import com.blankj.utilcode.util.PathUtils
import com.heytap.mall.http.api.impl.SplashServiceImpl
import com.heytap.mall.bean.MediaType
import com.heytap.store.context.AppContext
import com.heytap.mall.http.response.mall.HttpMallResponse
import com.heytap.mall.http.response.splash.SplashInfoResponse
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.RxTransformers
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import io.galvafen.cache.sp.SharedPreHelper
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.base.core.widget.enums.ImageShapeType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

class SplashHelper private constructor() {

    /**
     * Stays null until the cache or a fetch provides info, and mergeSplashInfo sets it back to
     * null when a response has no data.
     */
    private var splashInfo: SplashInfoResponse? = null

    /**
     * 获取开机广告信息
     */
    fun getSplashInfo(): SplashInfoResponse? {
        // While a fetch is still running, this returns the earlier cached info.
        return splashInfo
    }

    /**
     * 保存媒体信息
     */
    private fun saveSplashMedia() {
        // Overwrites the stored JSON with the whole current object, videoPath included, so it must
        // follow every change that should survive a restart.
        SharedPreHelper.putString("splash_media", Gsons.toJson(splashInfo))
    }

    /**
     * 下载图片
     */
    private fun downloadSplashImage(imageUrl: String) {
        // Builds a square image request, and the URL is set on the next line.
        val imageParam = ImageParam(
            AppContext.me(),
            ImageShapeType.SQUARE
        )
        imageParam.url(imageUrl)
        // The download runs on the io scheduler, and failures are logged under the given tag.
        Observable.just(imageParam)
            .subscribeOn(Schedulers.io())
            .map(ImageBitmapMapper(imageParam))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--downloadSplashImage--"))
    }

    /**
     * Uses the ImageParam passed to its constructor, and !! turns a null bitmap into an error that
     * reaches RxErrorHandler.
     */
    private class ImageBitmapMapper(private val imageParam: ImageParam) : Function<ImageParam, Bitmap> {
        override fun apply(t: ImageParam): Bitmap {
            return ImageLoader.get().downloadImage(AppContext.me(), imageParam)!!
        }
    }

    private fun createDownloadListener(): DownloadListener2 {
        return object : DownloadListener2() {
            override fun taskStart(task: DownloadTask) {

            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?
            ) {
                // Only a completed download records a path; any other end cause leaves videoPath
                // as it was.
                if (cause == EndCause.COMPLETED) {
                    // The path is saved at once so that the next launch finds the downloaded file.
                    splashInfo?.videoPath = task.file!!.absolutePath
                    //保存媒体信息
                    saveSplashMedia()
                }
                // realCause is logged whatever the end cause is.
                if (realCause != null) {
                    com.heytap.store.platform.tools.AppLogger.e("splash video download error: " + realCause.message)
                }
            }

        }
    }

    /**
     * 从本地加载 splash 缓存（仅启动时调用一次）
     */
    private fun loadCachedSplash() {
        // Called only from init.
        val cachedInfo = SharedPreHelper.getString2("splash_media")
        // A null or blank value is not parsed, so splashInfo stays null.
        if (!cachedInfo.isNullOrBlank()) {
            splashInfo = Gsons.fromJson(cachedInfo, SplashInfoResponse::class.java)
        }
    }

    // Merges and saves the response, then downloads its media unless the merge reports nothing new.
    private fun applySplashInfo(splashInfoResponse: SplashInfoResponse?) {
        // Saving comes before the early return, so metadata updates such as previewTime are kept
        // even when no download is needed.
        val isEmpty = mergeSplashInfo(splashInfoResponse)
        saveSplashMedia()
        if (isEmpty) {
            return
        }
        //开始下载媒体
        if (splashInfoResponse!!.mediaType == MediaType.IMAGE.type) {
            downloadSplashImage(splashInfoResponse.mediaUrl)
        } else {
            downloadSplashVideo(splashInfoResponse.mediaUrl)
        }
    }

    // 合并开机广告信息（请求刷新时保留已下载信息）
    // Returns true when new info is unchanged/empty and caller should skip download.
    private fun mergeSplashInfo(splashInfoResponse: SplashInfoResponse?): Boolean {
        // Keeps the old object so that its fields, videoPath among them, can be updated in place.
        val previousInfo = splashInfo
        // With no data, the cache is cleared and true skips any download.
        if (splashInfoResponse == null) {
            splashInfo = splashInfoResponse
            return true
        }
        // With nothing cached, the response is taken whole and false starts a download.
        if (previousInfo == null) {
            splashInfo = splashInfoResponse
            return false
        }
        // Fields are copied onto the old object so that its downloaded path is kept.
        if (previousInfo.previewTime != splashInfoResponse.previewTime) {
            previousInfo.previewTime = splashInfoResponse.previewTime
        }
        if (previousInfo.action != splashInfoResponse.action) {
            previousInfo.action = splashInfoResponse.action
        }
        // Compared before mediaUrl is overwritten on the next lines, which would make the URLs
        // always match.
        val isSameUrl = previousInfo.mediaUrl == splashInfoResponse.mediaUrl
        if (previousInfo.mediaUrl != splashInfoResponse.mediaUrl) {
            previousInfo.mediaUrl = splashInfoResponse.mediaUrl
        }
        // Old IMAGE "a.jpg" and new IMAGE "b.jpg" give false, so the response replaces the cache
        // and b.jpg is downloaded. The same type and URL keep the old object with an updated
        // previewTime and action, and return true.
        val isSameMedia = previousInfo.mediaType == splashInfoResponse.mediaType &&
                isSameUrl
        if (!isSameMedia) {
            // Changed media is adopted as a whole, so no earlier videoPath is carried over.
            splashInfo = splashInfoResponse
        }
        return isSameMedia
    }

    /**
     * 下载视频
     */
    fun downloadSplashVideo(url: String) {
        // doAsync moves task setup off the calling thread, and enqueue runs the download
        // asynchronously with the listener called when it ends.
        doAsync {
            val parentFile = PathUtils.getInternalAppCachePath()
            // Passes the app's internal cache directory and the fixed name "splashVideo" for each
            // video download.
            val downloadTask = DownloadUtils.createDownloadTask(url, parentFile, "splashVideo")
            downloadTask.enqueue(createDownloadListener())
        }
    }

    // Refreshes metadata on every request, but only schedules image/video download
    // when the media type or URL differs from the cached one.
    fun fetchSplashInfo() {
        // Each response is applied in doOnNext, and request errors are logged under
        // "getSplashInfo".
        SplashServiceImpl.get().getSplashInfo()
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.applyIoSchedulers())
            .doOnNext(SplashInfoResponseConsumer())
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("getSplashInfo"))
    }

    /**
     * An inner class, so that it can call applySplashInfo on the owning instance.
     */
    private inner class SplashInfoResponseConsumer : Consumer<HttpMallResponse<SplashInfoResponse>> {
        override fun accept(t: HttpMallResponse<SplashInfoResponse>) {
            // data may be null, and it is passed on as is, so mergeSplashInfo clears the cache.
            val splashInfoResponse = t.data
            applySplashInfo(splashInfoResponse)
        }
    }

    companion object {

        /**
         * The synchronized lazy creates the single instance on the first getInstance call.
         */
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SplashHelper() }

        fun getInstance(): SplashHelper {
            return instanceLazy
        }

    }

    /**
     * init runs after splashInfo's null initializer, so the restored value is not overwritten.
     */
    init {
        // 从本地缓存恢复
        loadCachedSplash()
    }
}
