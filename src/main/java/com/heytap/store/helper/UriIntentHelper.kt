/*
 * Turns a string that carries uri and data query parameters into an Intent for an in-app screen.
 * Both resolveUri and resolveAction first require UrlHelper to accept the uri parameter as a known
 * action. They then match it by suffix or substring, checking in order, so the first match wins.
 * resolveUri returns null when nothing matches. resolveAction handles the cart and profile actions
 * specially and turns any other known action into an implicit Intent limited to this app. Web
 * targets come from an IWebViewService found through ServiceLocator, so they are null when no such
 * service is registered.
 */
package com.heytap.store.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.message.MessageManager
import com.heytap.store.bean.ActionUri
import com.heytap.store.businessbase.HomeTab
import com.heytap.store.product.views.activities.ProductListActivity
import com.heytap.store.service.IWebViewService
import com.heytap.store.util.UrlHelper
import com.heytap.store.view.CartActivity
import com.heytap.store.view.MainActivity
import com.heytap.store.view.SplashActivity
import com.heytap.user.UserService
import com.heytap.usercenter.CountryRegionActivity
import com.heytap.usercenter.SettingActivity
import locator.ServiceLocator

object UriIntentHelper {

    /**
     * 构建 Intent
     */
    fun resolveUri(content: String, context: Context): Intent? {
        // A blank string returns null before parsing. resolveAction has no such check.
        if (content.isBlank()) {
            return null
        }
        val uri = Uri.parse(content)
        val uriString = uri.getQueryParameter("uri")
        if (!UrlHelper.getInstance().isKnownActionUri(uriString)) {
            return null
        }

        val data = uri.getQueryParameter("data")
        // This substring test runs before the suffix checks, so it takes priority over them for
        // any uri that contains .action.main.
        if (uriString != null && uriString.contains(".action.main.")) {
            return UrlHelper.getInstance().buildMainIntent(context, uriString, data)
        } else {
            // For example, a uri ending in ActionUri.MAIN.uri opens MainActivity on the HOME tab.
            // Main, splash, message, country and settings ignore data.
            return if (uriString != null && uriString.endsWith(ActionUri.MAIN.uri)) {
                MainActivity.createIntent(context, HomeTab.HOME.index)
            } else if (uriString != null && uriString.endsWith(ActionUri.SPLASH.uri)) {
                Intent(context, SplashActivity::class.java)
            } else if (uriString != null && uriString.endsWith(ActionUri.MESSAGE.uri)) {
                MessageManager.getCategoryIntent(context, "", "")
            } else if (uriString != null && uriString.endsWith(ActionUri.PRODUCT.uri)) {
                // A missing data parameter is passed on as an empty string, here and in both web
                // branches.
                buildProductListIntent(context, data ?: "")
            } else if (uriString != null && uriString.endsWith(ActionUri.COUNTRY.uri)) {
                CountryRegionActivity.intentFor(context)
            } else if (uriString != null && uriString.endsWith(ActionUri.SETTINGS.uri)) {
                SettingActivity.intentFor(context)
            } else if (uriString != null && uriString.endsWith(ActionUri.WEB.uri)) {
                buildWebIntent(context, data ?: "")
            } else if (uriString != null && uriString.endsWith(ActionUri.PRODUCT_WEB.uri)) {
                buildWebViewIntent(context, data ?: "")
            } else {
                null
            }
        }
    }

    /**
     * Unlike resolveUri, blank content is parsed rather than rejected, and a known action that
     * matches no specific branch still yields an Intent.
     */
    fun resolveAction(context: Context, content: String): Intent? {
        val uri = Uri.parse(content)
        val uriString = uri.getQueryParameter("uri")
        if (!UrlHelper.getInstance().isKnownActionUri(uriString)) {
            return null
        }

        val objData: String? = uri.getQueryParameter("data")
        // The cart check must come before the .action.main. check, because a uri ending in
        // .action.main.cart also contains .action.main. and would otherwise go to buildMainIntent.
        return if (uriString != null && uriString.endsWith(".action.main.cart")) {
            CartActivity.intentFor(context)
        } else if (uriString != null && uriString.contains(".action.main.")) {
            UrlHelper.getInstance().buildMainIntent(context, uriString, objData)
        } else if (uriString != null && uriString.endsWith(".action.profile")) {
            val service = ServiceLocator.getInstance().getService(UserService::class.java)
            service?.startAccountCenter(context)
            // The account centre is started directly as a side effect, so null here does not mean
            // the action went unresolved. If no UserService is registered, nothing happens.
            null
        } else {
            // The uri string itself becomes the Intent action, limited to this package, with data
            // put in the "data" extra, which is null if absent.
            val intent = Intent(uriString)
            intent.setPackage(context.packageName)
            intent.putExtra("data", objData)
            intent
        }
    }

    private fun buildProductListIntent(context: Context, objData: String): Intent {
        return ProductListActivity.intentFor(context, objData)
    }

    /**
     * This makes the same call with the same arguments as buildWebIntent, so PRODUCT_WEB and WEB
     * give the same Intent for the same data.
     */
    private fun buildWebViewIntent(context: Context, data: String): Intent? {
        val service = ServiceLocator.getInstance().getService(IWebViewService::class.java)
        return service?.intentFor(context, data)
    }

    private fun buildWebIntent(context: Context, data: String): Intent? {
        val service = ServiceLocator.getInstance().getService(IWebViewService::class.java)
        return service?.intentFor(context, data)
    }
}
