package webresource

import com.heytap.store.web.entity.PackageInfo

/** Installs a downloaded offline web package so its files can answer page requests. */
interface PackageInstaller {
    /** true when the package's files are in place; saveFile keeps the downloaded archive. */
    fun install(packageInfo: PackageInfo?, saveFile: Boolean): Boolean
}
