/*
 * Declares how a package described by PackageInfo is installed, with a force flag and a Boolean
 * result.
 */
package app.webresource

import com.heytap.store.web.entity.PackageInfo

interface PackageInstaller {

    fun install(fileName: PackageInfo?, isForce: Boolean): Boolean

}
