package offline

import android.content.Context
import com.heytap.store.web.entity.PackageInfo
import com.heytap.store.web.utils.FileUtils
import download.DownloadCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/** Downloads an offline package (its domain + path + filename) into the package file of [FileUtils]. */
class PackageDownloader(private val context: Context) {

    private val client = OkHttpClient()

    fun download(packageInfo: PackageInfo?, callback: DownloadCallback) {
        val url = packageUrl(packageInfo)
        if (packageInfo == null || url == null) {
            callback.onFailure("no package url")
            return
        }
        val target = File(FileUtils.getPackageFile(packageInfo))
        client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onFailure(e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { r ->
                    val body = r.body
                    if (!r.isSuccessful || body == null) {
                        callback.onFailure("http ${r.code}")
                        return
                    }
                    try {
                        target.parentFile?.mkdirs()
                        body.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                        callback.onSuccess(target.path)
                    } catch (e: IOException) {
                        callback.onFailure(e.message)
                    }
                }
            }
        })
    }

    private fun packageUrl(packageInfo: PackageInfo?): String? {
        val domain = packageInfo?.domain?.trimEnd('/') ?: return null
        val path = packageInfo.path?.trim('/')?.takeIf { it.isNotEmpty() }
        val name = packageInfo.filename ?: return null
        return listOfNotNull(domain, path, name).joinToString("/")
    }
}
