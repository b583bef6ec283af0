/*
 * Unzips a downloaded package archive into the package's work directory, the same directory
 * OfflineResourceLoader.updateResource indexes afterwards.
 */
package app.offline

import android.content.Context
import android.text.TextUtils
import java.io.File
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.web.entity.PackageInfo
import com.heytap.store.web.utils.FileUtils
import com.heytap.store.web.utils.MemoryUtils

class PackageInstaller(private var context: Context) : app.webresource.PackageInstaller {

    override fun install(packageInfo: PackageInfo?, deleteOriginal: Boolean): Boolean {
        return try {

            // An explicit localPath wins; otherwise the archive location is derived from the
            // package.
            var packageFile = if (TextUtils.isEmpty(packageInfo?.localPath)) {
                FileUtils.getPackageFile(packageInfo)
            } else {
                packageInfo?.localPath ?: ""
            }

            if (!MemoryUtils.hasEnoughMemory(context)) {
                AppLogger.log("内存不足")
                return false
            }

            val unzipped = FileUtils.unzip(packageFile, FileUtils.getWorkDir(packageInfo))
            // The archive is deleted only after a successful unzip, so a failed install leaves it
            // in place; any exception returns false.
            if (unzipped && deleteOriginal) {
                File(packageFile).delete()
            }
            unzipped

        } catch (e: Exception) {
            false
        }
    }

}
