/*
 * Declares how web resources are served by URI, updated from a PackageInfo, and preloaded after a
 * download.
 */
package app.webresource

import android.net.Uri
import android.webkit.WebResourceResponse
import com.heytap.store.web.entity.PackageInfo

interface ResourceInterceptor{

    fun getResource(uri: Uri?): WebResourceResponse?

    fun updateResource(packageInfo: PackageInfo?): Boolean

    fun preloadingResource(isDownloadSuccess:Boolean, packageName: String)

}
