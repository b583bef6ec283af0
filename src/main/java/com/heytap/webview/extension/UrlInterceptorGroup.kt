/*
 * Asks URL interceptors, newest first, whether to handle a change from the old URI to the new one,
 * and reports true as soon as any of them does.
 */
package com.heytap.webview.extension

import android.net.Uri

import com.heytap.webview.extension.config.IUrlInterceptor
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface

/**
 * <p>
 * [IUrlInterceptor] 消息分发组.单纯的链式分发,分发消息
 */
class UrlInterceptorGroup : IUrlInterceptor {
    private val urlInterceptors = ArrayList<IUrlInterceptor>()
    /**
     * 将[IUrlInterceptor]添加到消息分发组中
     * 插入到组首
     */
    fun add(urlInterceptor: IUrlInterceptor) {
        urlInterceptors.add(0, urlInterceptor)
    }

    /**
     * 将[IJsApiFragmentInterface],loadUrl前url、loadUrl后url给消息分发组中包含的[IUrlInterceptor]来处理
     */
    override fun intercept(fragment: IJsApiFragmentInterface, oldUri: Uri, newUri: Uri): Boolean {
        // Interceptors after the first one that returns true are never called; with none
        // registered, the result is false.
        urlInterceptors.forEach {
            val b = it.intercept(fragment, oldUri, newUri)
            if (b) {
                return true
            }
        }
        return false
    }
}
