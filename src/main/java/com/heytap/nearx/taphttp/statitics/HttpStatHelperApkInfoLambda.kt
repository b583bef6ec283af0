/*
 * Supplies an ApkInfo built from StatHelper's current package name and version name each time it
 * is invoked.
 */
package com.heytap.nearx.taphttp.statitics

import com.heytap.common.manager.ApkInfo

internal class HttpStatHelperApkInfoLambda(
    private val stat: StatHelper
) : () -> ApkInfo {
    override fun invoke(): ApkInfo {
        return ApkInfo(stat.packageName, stat.versionName)
    }
}
