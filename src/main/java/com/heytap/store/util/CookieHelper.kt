/*
 * Writes the signed-in user's token and user name, the current store view code and the app package
 * name as WebView cookies, and reads single cookie values back. refreshCookies gets the name and
 * token from the UserService found through ServiceLocator, then calls setCookies once for each
 * domain that RegionHelper reports. getCookieValue parses the cookie header of one fixed domain,
 * and clearCookies empties the shared CookieManager. No state is kept here; everything lives in
 * the process-wide CookieManager.
 */
package com.heytap.store.util

import android.webkit.CookieManager
import com.heytap.store.context.AppContext
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.DeviceInfoUtils
import com.heytap.user.UserService
import locator.ServiceLocator

// 设置cookie
object CookieHelper {

    private fun setCookies(
        domain: String,
        userName: String?,
        token: String?,
    ) {
        try {
            val cookieManager = CookieManager.getInstance()
            val refererCountry = RegionHelper.instance.getCurrentCountry()
            // The refererstore cookie is written only when a current country is known; if there is
            // none, any value stored earlier for the domain stays.
            refererCountry?.let {
                cookieManager.setCookie(domain, "refererstore=${it.storeViewCode}")
            }
            // A null token or user name is put into the string as the text "null", so a refresh
            // while logged out writes HEYTAPID=null instead of removing the cookie.
            cookieManager.setCookie(domain, "HEYTAPID=$token")
            cookieManager.setCookie(domain, "username=$userName")
            cookieManager.setCookie(domain, "PACKAGE=${DeviceInfoUtils.packageName()}")
            // The flush writes the cookies to storage. The catch handles each domain on its own,
            // so a failure on one domain does not stop refreshCookies from going on to the next.
            cookieManager.flush()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Splits a header such as "a=1; b=x=y" on ';', trims each piece and splits it only at the
     * first '=', so key "b" returns "x=y". The first matching cookie wins, and "" comes back when
     * the key is absent or the domain has no cookies.
     */
    fun getCookieValue(key: String): String {
        val domain = "www.shop.example"
        val cookieManager = CookieManager.getInstance()
        val cookieString = cookieManager.getCookie(domain)
        val cookies = cookieString?.split(";")

        cookies?.forEach { cookie ->
            val keyValue = cookie.trim().split("=", limit = 2)
            if (keyValue.size == 2 && keyValue[0] == key) {
                return keyValue[1]
            }
        }

        return ""
    }

    fun refreshCookies(){
        val loginService = ServiceLocator.instance.getService(UserService::class.java)
        val userName = loginService?.getUserName()
        val token: String? = ServiceLocator.instance.getService(UserService::class.java)?.getToken(AppContext.me())
        AppLogger.debug("refreshCookies = userName=$userName")
        // Only whether a token exists is logged, never its value.
        AppLogger.debug("refreshCookies = token=${if (token.isNullOrEmpty()) "" else "***"}")
        val cookieDomains = RegionHelper.instance.getCookieDomains()
        cookieDomains.forEach { domain ->
            setCookies(domain,userName,token)
        }
    }

    fun clearCookies(){
        val cookieManager = CookieManager.getInstance()
        // Removes the cookies of every domain, not only those listed by getCookieDomains.
        cookieManager.removeAllCookie();
    }
}
