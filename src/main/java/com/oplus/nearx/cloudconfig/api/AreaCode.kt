package com.oplus.nearx.cloudconfig.api

/**
 * The area whose cloud config (and push) servers a client uses.
 */
enum class AreaCode {
    CN,
    SEA,
    EU;

    /** The area's cloud config server (every area is served by the app's gateway). */
    fun host(): String = baseurl.BaseUrlProvider.instance.baseUrl()
}
