/*
 * Maps screens to short page-name strings, taken from the current or previous activity or from a
 * link URL. The two activity getters read ActivityHelper and pass the activity to
 * getPageNameForActivity, which matches it by exact class name. getPageNameForUrl matches the end
 * of the URL against ActionUri values, and getPageNameFromUri takes the "uri" query parameter and
 * passes it on. Missing or unrecognised input gives "".
 */
package com.heytap.store.util

import android.net.Uri
import androidx.activity.ComponentActivity
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.bean.ActionUri
import com.heytap.store.impl.WebActivity
import com.heytap.store.product.views.activities.ProductListActivity
import com.heytap.store.view.MainActivity
import com.heytap.store.view.SplashActivity
import com.heytap.usercenter.CountryRegionActivity
import com.heytap.usercenter.SettingActivity
import app.message.MessageManager

object PageNameHelper {
    val instance: PageNameHelper get() = this

    private fun getPageNameForActivity(activity: ComponentActivity?): String {
        // The message screen's class comes from MessageManager at run time, so it is matched
        // through the class of the object returned here.
        val messageActivity = MessageManager.getMessageActivity()
        if (activity == null) {
            return ""
        }
        // An activity not listed here gives "".
        return when (activity.javaClass.name) {
            // Branches are checked in order by exact class name, so a subclass of one of these
            // activities gives "".
            SplashActivity::class.java.name -> "splash"
            MainActivity::class.java.name -> "homepage"
            messageActivity.javaClass.name -> "message"
            SettingActivity::class.java.name -> "setting"
            CountryRegionActivity::class.java.name -> "country_region"
            ProductListActivity::class.java.name -> "product_list"
            WebActivity::class.java.name -> "web"
            else -> {
                ""
            }
        }
    }

    /**
     * 返回当前页面名称
     */
    fun getCurrentPageName(): String {
        val activityHelper = ActivityHelper
        // When no activity is tracked, "" is returned without asking for the current activity.
        if (activityHelper.allActivity().isNullOrEmpty()) {
            return ""
        }
        // An activity that is not a ComponentActivity becomes null through the safe cast, which
        // gives "".
        return getPageNameForActivity(ActivityHelper.currentActivity() as? ComponentActivity)
    }

    /**
     * 返回上一个页面名称
     */
    fun getPreviousPageName(): String {
        val activityHelper = ActivityHelper
        if (activityHelper.allActivity().isNullOrEmpty()) {
            return ""
        }
        // This works the same way as getCurrentPageName, but for the activity ActivityHelper
        // records as previous.
        return getPageNameForActivity(ActivityHelper.previousActivity as? ComponentActivity)
    }

    /**
     * 获取当前页面的名称
     * @param url String?
     */
    fun getPageNameForUrl(url: String?) :String {
        if (url.isNullOrBlank()){
            return ""
        }
        var pageName = ""
        // The first suffix that matches decides, so when one ActionUri value ends with another,
        // the branch listed earlier takes precedence.
        when {
            url.endsWith(ActionUri.SPLASH.uri) -> {
                pageName = "splash"
            }
            url.endsWith(ActionUri.MESSAGE.uri) -> {
                pageName = "message"
            }
            url.endsWith(ActionUri.PRODUCT.uri) -> {
                pageName = "product_list"
            }
            url.endsWith(ActionUri.COUNTRY.uri) -> {
                pageName = "country_region"
            }
            url.endsWith(ActionUri.SETTINGS.uri) -> {
                pageName = "setting"
            }
            url.endsWith(ActionUri.MAIN.uri) -> {
                // MAIN, CART and CATEGORY return an ActionUri value instead of a fixed name; MAIN
                // reports HOME's value.
                pageName = ActionUri.HOME.uri
            }
            url.endsWith(ActionUri.CART.uri) -> {
                pageName = ActionUri.CART.uri
            }
            url.endsWith(ActionUri.CATEGORY.uri) -> {
                pageName = ActionUri.CATEGORY.uri
            }
            // SUPPORT and MAIN_PROFILE are both reported as "homepage", the same name MainActivity
            // gets.
            url.endsWith(ActionUri.SUPPORT.uri) || url.endsWith(ActionUri.MAIN_PROFILE.uri)-> {
                pageName = "homepage"
            }
            url.endsWith(ActionUri.WEB.uri) -> {
                pageName = "web"
            }
            url.endsWith(ActionUri.PRODUCT_WEB.uri) -> {
                pageName = "product_detail"
            }
        }
        // If no suffix matches, pageName stays "".
        return pageName
    }

    /**
     * 获取当前页面的名称
     * @param data Uri
     */
    fun getPageNameFromUri(data: Uri): String {
        // getQueryParameter returns null when "uri" is absent, and that ends up as "" through the
        // blank check.
        val url = data.getQueryParameter("uri")
        return getPageNameForUrl(url)
    }

}
