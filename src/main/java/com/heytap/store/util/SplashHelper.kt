/*
 * Caches the splash screen's media description in memory and in the data store as JSON under
 * "splash_media", loading it once when the single instance is created. requestSplashInfo fetches
 * new info on the IO scheduler and hands it to handleSplashResponse. That method merges the info
 * through updateSplashInfo, persists the result and downloads the media only when it is new or
 * changed. Images go through ImageLoader. Videos go through a download task whose listener records
 * the local file path and saves the info a second time. getSplashInfo returns whatever is cached
 * at the moment, which may be null.
 */
package com.heytap.store.util

import android.annotation.SuppressLint
import com.blankj.utilcode.util.PathUtils
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.base.core.widget.ImageLoader
import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.enums.ImageShapeType
import com.heytap.store.bean.MediaType
import com.heytap.store.context.AppContext
import com.heytap.store.http.api.service.StoreService
import com.heytap.store.http.response.splash.SplashInfoResponse
import com.heytap.store.platform.tools.AppLogger
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import app.network.RetrofitManager
import schedulers.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import schedulers.IoScheduler
import com.liulishuo.okdownload.core.listener.DownloadListener2

class SplashHelper private constructor() {
    /**
     * Null when nothing is stored or the server last returned no info.
     */
    private var splashInfo: SplashInfoResponse? = null

    init {
        // Loading here lets getSplashInfo return the stored info before the first network request
        // finishes.
        loadSplashInfo()
    }

    private fun saveSplashInfo() {
        // Called after every merge and after a finished video download, so the store follows the
        // in-memory object.
        val json = Gsons.toJson(splashInfo)
        EasyDataStore.putStringData("splash_media", json)
    }

    private fun downloadSplashImage(mediaUrl: String) {
        val imageParam = ImageParam(AppContext.me(), ImageShapeType.SQUARE).url(mediaUrl)
        // downloadImage runs on the IO thread, and its return value is not used; failures are only
        // logged.
        Observable.just(imageParam)
            .subscribeOn(IoScheduler.io())
            .map { ImageLoader.get().downloadImage(AppContext.me(), imageParam) }
            .observeOn(SchedulerProvider.ui())
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--downloadSplashImage--"))
    }

    private fun loadSplashInfo() {
        val json = EasyDataStore.getStringData("splash_media")
        // A null or blank stored value leaves splashInfo as null.
        if (!json.isNullOrBlank()) {
            splashInfo = Gsons.fromJson(json, SplashInfoResponse::class.java)
        }
    }

    private fun handleSplashResponse(data: SplashInfoResponse?) {
        // Saving happens before the early return, so a changed previewTime or action is persisted
        // even when nothing is downloaded.
        val upd = updateSplashInfo(data)
        saveSplashInfo()
        if (upd) return

        if (data != null) {
            // Any media type other than the image type is downloaded as a video.
            if (data.mediaType == MediaType.IMAGE.type) {
                downloadSplashImage(data.mediaUrl)
            } else {
                downloadSplashVideo(data.mediaUrl)
            }
        }
    }

    /**
     * Merges [info] into the stored splash info; returns true when no media needs downloading.
     */
    private fun updateSplashInfo(info: SplashInfoResponse?): Boolean {
        // With nothing cached, the new info is taken as is: null returns true (nothing to fetch)
        // and non-null returns false, so the download starts.
        val oldInfo = splashInfo ?: run {
            splashInfo = info
            return info == null
        }

        if (info != null) {
            if (oldInfo.mediaType != info.mediaType || oldInfo.mediaUrl != info.mediaUrl) {
                // Changed media is adopted as a whole, so no earlier videoPath is carried over.
                splashInfo = info
                return false
            }
            if (oldInfo.previewTime != info.previewTime) {
                oldInfo.previewTime = info.previewTime
            }
            if (oldInfo.action != info.action) {
                oldInfo.action = info.action
            }
            if (oldInfo.mediaUrl != info.mediaUrl) {
                oldInfo.mediaUrl = info.mediaUrl
            }
        } else {
            // A null response clears the cached info, and the cleared state is then saved.
            splashInfo = null
            return true
        }

        // Changed media returned above, so this is reached with the same type and URL only.
        return oldInfo.mediaType == info.mediaType && oldInfo.mediaUrl == info.mediaUrl
    }

    /**
     * 获取开屏信息
     */
    @SuppressLint("CheckResult")
    fun requestSplashInfo() {
        // There is no observeOn, so handleSplashResponse and any download it starts are triggered
        // on the IO scheduler thread; response.data may be null.
        RetrofitManager.create(StoreService::class.java)
            .getSplashInfo()
            .subscribeOn(IoScheduler.io())
            .doOnNext { response ->
                AppLogger.log("SplashHelper data=${response.data}")
                handleSplashResponse(response.data)
            }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getSplashInfo"))
    }

    private fun createTaskListener(): DownloadListener2 {
        return object : DownloadListener2() {
            override fun taskStart(task: DownloadTask) {}

            override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?) {
                if (cause == EndCause.COMPLETED) {
                    // The path is stored only if splashInfo is non-null when the download ends,
                    // but the info is saved in either case.
                    splashInfo?.videoPath = task.file!!.absolutePath
                    saveSplashInfo()
                }
                // The exception is logged whatever the end cause.
                if (e != null) {
                    AppLogger.log("splash video download error: ${e.message}")
                }
            }
        }
    }

    fun downloadSplashVideo(url: String) {
        doAsync {
            // Each video goes into the internal cache directory under the fixed name
            // "splashVideo".
            val cachePath = PathUtils.getInternalAppCachePath()
            val task = DownloadUtils.buildDownloadTask(url, cachePath, "splashVideo")
            task.enqueue(createTaskListener())
        }
    }

    fun getSplashInfo() : SplashInfoResponse? {
        return splashInfo
    }

    companion object {
        private val instance: Lazy<SplashHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SplashHelper() }
        fun getInstance() = instance.value
    }
}
