package env

import baseurl.BaseUrlProvider

/** The cloud config servers of the areas: every area is served by the app's own gateway setting. */
object AreaEnv {
    /** The config server's address with [path] appended. */
    fun configUrl(path: String): String = BaseUrlProvider.instance.baseUrl() + path

    /** The CN config server's address. */
    fun cnUrl(): String = BaseUrlProvider.instance.baseUrl()
}
