package com.heytap.webview.extension.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.heytap.webview.extension.WebExtManager
import com.heytap.webview.extension.fragment.WebExtFragment

/**
 * Opens a web page: the uri, the fragment (by class or style) and the hosting activity ([WebExtActivity] unless the
 * fragment's style names another). The app's router interceptors may take the route first.
 */
class WebExtRouter {
    private var uri: Uri = Uri.EMPTY
    private var fragmentClass: Class<out WebExtFragment>? = null
    private var activityClass: Class<*>? = null
    private val ext = Bundle()

    fun setUri(uri: Uri): WebExtRouter = apply { this.uri = uri }

    fun setUrl(url: String): WebExtRouter = apply { this.uri = Uri.parse(url) }

    fun addExt(bundle: Bundle?): WebExtRouter = apply { bundle?.let { ext.putAll(it) } }

    fun setStyle(style: String): WebExtRouter = apply { this.fragmentClass = StyleRegister.getFragment(style) }

    fun setFragment(fragmentClass: Class<out WebExtFragment>, activityClass: Class<*>): WebExtRouter = apply {
        this.fragmentClass = fragmentClass
        this.activityClass = activityClass
    }

    fun startUrl(context: Context) = start(context)

    /** false when an interceptor took the route. */
    fun start(context: Context): Boolean {
        val data = RouterData(uri, fragmentClass, activityClass, ext)
        if (WebExtManager.getRouterInterceptor().intercept(context, data)) {
            return false
        }
        val intent = Intent(context, activityClass ?: WebExtActivity::class.java)
            .putExtra(WebExtActivity.KEY_URI, uri.toString())
            .putExtra(WebExtActivity.KEY_EXT, ext)
        fragmentClass?.let { intent.putExtra(WebExtActivity.KEY_FRAGMENT, it.name) }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        return true
    }
}
