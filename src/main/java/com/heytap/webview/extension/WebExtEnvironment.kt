/*
 * Holds a global debug flag whose setter also toggles web contents debugging for the app's
 * WebViews.
 */
package com.heytap.webview.extension

import android.webkit.WebView

/**
 * <p>
 * 全局环境配置,设置debug时同步开关WebView的调试功能
 */
object WebExtEnvironment {
    @Volatile
    var debug = false
        set(value) {
            WebView.setWebContentsDebuggingEnabled(value)
            field = value
        }
}
