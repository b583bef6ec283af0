/*
 * Broadcasts page-load errors and SSL errors from a fragment to each registered error handler, in
 * the order they were added. Both callbacks walk the same list, so a handler added once receives
 * both kinds of error.
 */
package com.heytap.webview.extension

import android.net.http.SslError

import com.heytap.webview.extension.config.IErrorHandler
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface

/**
 * <p>
 * [IErrorHandler] 消息分发组.单纯的链式分发,分发消息
 */
class ErrorHandlerGroup : IErrorHandler {
    private val errorHandlers = ArrayList<IErrorHandler>()
    /**
     * 将[IErrorHandler]添加到消息分发组中
     * 分发消息按照添加顺序进行分发
     */
    fun add(handler: IErrorHandler): Boolean {
        return errorHandlers.add(handler)
    }

    /**
     * 将[IJsApiFragmentInterface],http错误信息分发给消息分发组中包含的[IErrorHandler]来处理
     */
    override fun onReceivedError(fragment: IJsApiFragmentInterface, errorCode: Int, description: String) {
        errorHandlers.forEach {
            it.onReceivedError(fragment, errorCode, description)
        }
    }

    /**
     * 将[IJsApiFragmentInterface],https协商出错信息分发给消息分发组中包含的[IErrorHandler]来处理
     */
    override fun onReceivedSslError(fragment: IJsApiFragmentInterface, error: SslError) {
        // This group does not decide whether the SSL error is accepted; every handler is simply
        // told, and an empty group does nothing.
        errorHandlers.forEach {
            it.onReceivedSslError(fragment, error)
        }
    }
}
