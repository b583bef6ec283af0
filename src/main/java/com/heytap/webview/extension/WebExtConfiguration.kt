package com.heytap.webview.extension

import com.heytap.webview.extension.config.IConsoleMessager
import com.heytap.webview.extension.config.IErrorHandler
import com.heytap.webview.extension.config.IRouterInterceptor
import com.heytap.webview.extension.config.IUrlInterceptor

/** The app's handlers for the extension SDK; each is optional. */
class WebExtConfiguration private constructor(
    val consoleMessager: IConsoleMessager?,
    val errorHandler: IErrorHandler?,
    val urlInterceptor: IUrlInterceptor?,
    val routerInterceptor: IRouterInterceptor?,
    val debug: Boolean
) {
    class Builder {
        private var consoleMessager: IConsoleMessager? = null
        private var errorHandler: IErrorHandler? = null
        private var urlInterceptor: IUrlInterceptor? = null
        private var routerInterceptor: IRouterInterceptor? = null
        private var debug = false

        fun setConsoleMessager(messager: IConsoleMessager) = apply { consoleMessager = messager }
        fun setErrorHandler(handler: IErrorHandler) = apply { errorHandler = handler }
        fun setUrlInterceptor(interceptor: IUrlInterceptor) = apply { urlInterceptor = interceptor }
        fun setRouterInterceptor(interceptor: IRouterInterceptor) = apply { routerInterceptor = interceptor }
        fun setDebug(debug: Boolean) = apply { this.debug = debug }

        fun build() = WebExtConfiguration(consoleMessager, errorHandler, urlInterceptor, routerInterceptor, debug)
    }
}
