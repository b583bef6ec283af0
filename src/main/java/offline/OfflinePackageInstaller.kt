package offline

import android.content.Context
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.web.entity.PackageInfo
import com.heytap.store.web.utils.FileUtils
import webresource.PackageInstaller

/** Unpacks a downloaded offline package (its zip at localPath, else its package file) into the package's work dir. */
class OfflinePackageInstaller(private val context: Context) : PackageInstaller {

    override fun install(packageInfo: PackageInfo?, saveFile: Boolean): Boolean {
        if (packageInfo == null) {
            return false
        }
        val archive = packageInfo.localPath?.takeIf { FileUtils.pathExists(it) } ?: FileUtils.getPackageFile(packageInfo)
        if (!FileUtils.pathExists(archive)) {
            AppLogger.info("install: no package file $archive")
            return false
        }
        val workDir = FileUtils.getWorkDir(packageInfo)
        FileUtils.delete(workDir)
        val unpacked = FileUtils.unzip(archive, workDir)
        if (!saveFile) {
            FileUtils.delete(archive)
        }
        AppLogger.info("install ${packageInfo.pkgId} ${packageInfo.version}: $unpacked")
        return unpacked
    }
}
