/*
 * Serves WebView requests from unpacked offline packages on disk, and can warm a page by loading
 * it in a throwaway WebView. updateResource must run first for each package. It indexes the
 * top-level files of the package's work directory by file name, and it records the package's host
 * and path in the three maps. getResource answers a request only when its host, its first path
 * segment and its last segment all match those maps, and it streams the local file with CORS
 * headers. Files are keyed by bare name, so a later package's file replaces an earlier one of the
 * same name.
 */
package app.offline

import android.content.Context
import android.content.MutableContextWrapper
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webresource.ResourceInterceptor
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.web.entity.PackageInfo
import com.heytap.store.web.entity.ResourceInfo
import com.heytap.store.web.utils.FileUtils
import com.heytap.store.web.utils.MimeTypeUtils
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import java.io.File

/***静态资源拦截处理**/
internal class OfflineResourceLoader(private var context: Context) : ResourceInterceptor {

    /**
     * Maps a file name to its local ResourceInfo; the last path segment of a request is looked up
     * here.
     */
    private var resourceInfos: MutableMap<String, ResourceInfo>? = mutableMapOf()

    /**管理可以拦截的域名[host]和离线包路径[path]**/
    private var hostMap: MutableMap<String, String>? = mutableMapOf()

    /**管理可以拦截的页面[path]和资源文件名**/
    private var pathMap: MutableMap<String, String>? = mutableMapOf()

    /**
     * Returns the host of a domain string, or an empty string when the input is null, has no host
     * part or fails to parse, so callers need only an emptiness check.
     */
    private fun extractHost(domain: String?): String =
            try {
                domain?.let { Uri.parse(it) }?.host ?: ""
            } catch (e: Exception) {
                ""
            }

    /**
     * Directories are skipped, so only files directly inside the work directory are indexed. When
     * the package path is non-empty, each file overwrites pathMap's value for that path, so it
     * ends as the last file listed; getResource only tests that value for emptiness.
     */
    private fun indexResourceFile(resourceFile: File, packageInfo: PackageInfo?) {
        if (resourceFile.isFile) {

            val fileName = resourceFile.name
            val resourceInfo = ResourceInfo(
                    packageId = packageInfo?.pkgId,
                    remoteUrl = "",
                    path = packageInfo?.path,
                    localPath = resourceFile.path,
                    mimeType = MimeTypeUtils.getMimeType(fileName),
                    md5 = ""
            )

            if (!TextUtils.isEmpty(packageInfo?.path)) {
                pathMap?.put(packageInfo?.path!!, fileName)
            }
            resourceInfos?.put(fileName, resourceInfo)
        }
    }

    /**
     * The checks run in order, and each miss returns null so the WebView loads from the network
     * instead. For the request path "/act/index.html" the split gives ["", "act", "index.html"],
     * the page key is "/act" and the file key is "index.html". The package path must therefore
     * have been stored as "/act" to match.
     */
    override fun getResource(requestUri: Uri?): WebResourceResponse? {

        val uriPath = requestUri?.path
        val domain = requestUri?.host

        if (hostMap.isNullOrEmpty()) {
            AppLogger.log("getResource hostMap is null")
            return null
        }

        if (pathMap.isNullOrEmpty()) {
            AppLogger.log("getResource pathMap is null")
            return null
        }

        if (resourceInfos.isNullOrEmpty()) {
            AppLogger.log("getResource resourceInfoMap is null")
            return null
        }

        if (TextUtils.isEmpty(hostMap!![domain])) {
            AppLogger.log("getResource 不在host列表中")
            return null
        }

        val bStartSlash = uriPath?.startsWith("/")

        val pathList = uriPath?.split("/")
        val subPathStr = if (pathList != null && pathList.isNotEmpty()) {
            if (bStartSlash == true) {
                "/" + pathList[1]
            } else {
                pathList[0]
                null
            }
        } else {
            null
        }

        if (TextUtils.isEmpty(pathMap!![subPathStr])) {
            AppLogger.log("getResource 不在path列表中")
            return null
        }

        val resourceName = pathList?.get(pathList.size - 1)

        val resourceInfo = resourceInfos!![resourceName]
        if (resourceInfo == null) {
            AppLogger.log("getResource resourceInfo is null")
            return null
        }
        val localPath = resourceInfo?.localPath
        val mimeType = resourceInfo?.mimeType

        if (TextUtils.isEmpty(resourceName) || TextUtils.isEmpty(localPath)) {
            AppLogger.log("getResource ==== 无匹配")
            return null
        }

        val bufferedInputStream = FileUtils.getBufferedInputStream(localPath!!)

        //跨域相关的响应头
        val header = HashMap<String, String>(2)
        header["Access-Control-Allow-Origin"] = "*"
        header["Access-Control-Allow-Headers"] = "Content-Type"

        val offlineResponse = WebResourceResponse(mimeType, "UTF-8", 200, "ok", header, bufferedInputStream)

        AppLogger.log("getResource ==== 返回离线包资源" + resourceName)

        return offlineResponse
    }

    override fun preloadingResource(bZip: Boolean, url: String) {

        if (TextUtils.isEmpty(url)) {
            return
        }

        // Wrapping the application context keeps this WebView from holding an Activity. Clearing
        // the tag makes later onPageFinished calls do nothing, so destroy runs once. Posting
        // destroy to the main looper lets it run after the callback returns rather than inside it.
        val webView = WebView(MutableContextWrapper(AppContextHolder.getApplicationContext()))
        webView.tag = "preloading_webview"
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                if (view.tag == "preloading_webview") {
                    view.tag = null
                    Handler(Looper.getMainLooper()).post { view.destroy() }
                }
            }
        }
        webView.loadUrl(url)
        AutoTrackHelper.loadUrl2(webView,url)
    }

    /**
     * Returns false when the work directory is missing, when any exception occurs or when the
     * directory lists no entries; in that last case the host is still recorded. Call this after
     * PackageInstaller has unzipped the package into the same work directory.
     */
    override fun updateResource(packageInfo: PackageInfo?): Boolean {

        return try {

            val workDirStr = FileUtils.getWorkDir(packageInfo)

            val workDirFile = File(workDirStr)
            if (!workDirFile.exists()) {
                return false
            }

            val subFiles = workDirFile.listFiles() ?: null
            var indexed = true
            if (subFiles.isNullOrEmpty()) {
                indexed = false
            } else {
                subFiles?.forEach { fileItem ->
                    indexResourceFile(fileItem, packageInfo)
                }
            }

            val packageDomain = packageInfo?.domain
            val host = extractHost(packageDomain)

            if (!TextUtils.isEmpty(host)) {
                hostMap?.put(host, packageInfo?.path ?: "")
            }

            indexed
        } catch (e: Exception) {
            false
        }
    }
}
