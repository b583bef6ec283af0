package com.heytap.webview.extension

import android.app.Application
import com.heytap.webview.extension.config.IConsoleMessager
import com.heytap.webview.extension.config.IErrorHandler
import com.heytap.webview.extension.config.IRouterInterceptor
import com.heytap.webview.extension.config.IUrlInterceptor

/** Holds the extension SDK's handler groups; [init] adds the app's handlers from its configuration. */
object WebExtManager {
    private val consoleMessagers = ConsoleMessagerGroup()
    private val errorHandlers = ErrorHandlerGroup()
    private val urlInterceptors = UrlInterceptorGroup()
    private val routerInterceptors = RouterInterceptorGroup()

    @JvmStatic
    fun init(application: Application, configuration: WebExtConfiguration) {
        configuration.consoleMessager?.let { consoleMessagers.add(it) }
        configuration.errorHandler?.let { errorHandlers.add(it) }
        configuration.urlInterceptor?.let { urlInterceptors.add(it) }
        configuration.routerInterceptor?.let { routerInterceptors.add(it) }
        WebExtEnvironment.debug = configuration.debug
    }

    @JvmStatic
    fun getConsoleMessager(): IConsoleMessager = consoleMessagers

    @JvmStatic
    fun getErrorHandler(): IErrorHandler = errorHandlers

    @JvmStatic
    fun getUrlInterceptor(): IUrlInterceptor = urlInterceptors

    @JvmStatic
    fun getRouterInterceptor(): IRouterInterceptor = routerInterceptors
}
