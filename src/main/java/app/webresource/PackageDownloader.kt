/*
 * Declares how a package described by PackageInfo is downloaded, reporting to a DownloadCallback.
 */
package app.webresource

import download.DownloadCallback
import com.heytap.store.web.entity.PackageInfo

interface PackageDownloader {

    fun download(packageInfo: PackageInfo?, downloadListener: DownloadCallback?)

}
