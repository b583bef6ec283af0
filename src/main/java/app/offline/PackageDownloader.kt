/*
 * Downloads an offline package archive for a PackageInfo, building its URL from the package fields
 * and reporting the outcome to the caller's callback through an adapter.
 */
package app.offline

import android.content.Context
import android.text.TextUtils
import download.DownloadCallback
import com.heytap.store.platform.web.DownLoadManager
import com.heytap.store.web.entity.PackageInfo
import com.heytap.store.web.utils.FileUtils

/**
 * 离线包下载组件
 */
class PackageDownloader(private var context: Context) : app.webresource.PackageDownloader {

    override fun download(packageInfo: PackageInfo?, callback: DownloadCallback?) {
        packageInfo?.run {
            if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(path) || TextUtils.isEmpty(filename)) {
                callback?.onFailure("")
            } else {

                // For example, domain "D", path "/act" and filename "a.zip" give "D/act/a.zip"; a
                // missing pkgId is passed as an empty string.
                val downloadUrl = domain + path + "/" + filename
                val outputPath = FileUtils.getWebDir(this)
                DownLoadManager.downloadFile(downloadUrl, pkgId
                        ?: "", outputPath, DownloadCallbackAdapter(callback))
            }
        } ?: kotlin.run {
            callback?.onFailure("")
        }
    }

    /**
     * Maps the download manager's callback onto the caller's: the failure code is dropped, only
     * the message is passed on, and start events are ignored.
     */
    private class DownloadCallbackAdapter(private val callback: DownloadCallback?) : app.download.DownloadCallback {
        override fun success(path: String) {
            callback?.onSuccess(path)
        }

        override fun fail(code: Any, message: String) {
            callback?.onFailure(message)
        }

        override fun startDownLoad() {
        }
    }
}
