/*
 * Lists the config environments, where DEV and TEST count as debug, and builds the update-check
 * URL from the shared base URL.
 */
package com.oplus.nearx.cloudconfig

import baseurl.BaseUrlProvider

enum class Env {
    RELEASE, TEST, DEV;

    val isDebug: Boolean get() {
        when(this) {
            DEV, TEST -> {
                return true
            }
            else -> {
                return false
            }
        }
    }

    fun testUpdateUrl(): String = BaseUrlProvider.instance.baseUrl() + "/v2/checkUpdate"

}
