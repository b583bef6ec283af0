package com.heytap.webview.extension.config

import android.content.Context
import com.heytap.webview.extension.activity.RouterData

/** Decides whether the app opens a route itself (true) instead of the web container. */
interface IRouterInterceptor {
    fun intercept(context: Context, router: RouterData): Boolean
}
