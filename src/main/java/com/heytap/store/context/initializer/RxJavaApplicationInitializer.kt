/*
 * Installs RxJava error handling built from three callbacks: debug logging, showing a toast with a
 * given message, and handling throwables. The builder has to be fully configured before install is
 * called on ErrorHandling.instance. Each throwable is logged as an error and passed to
 * handleError, which turns network failures into a localized toast.
 */
package com.heytap.store.context.initializer

import android.accounts.NetworkErrorException
import android.app.Application
import com.heytap.store.base.core.initializer.ApplicationInitializer
import com.heytap.store.base.core.initializer.ApplicationInitializerCreator
import com.heytap.store.businessbase.utils.showTopBottomToast
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.util.resoure.LocalStringUtil
import errorhandling.ErrorHandling
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * desc   : 初始化rxjava全局异常
 */
class RxJavaApplicationInitializer : ApplicationInitializer {
    override fun initialize(application: Application) {
        val builder = ErrorHandling.Builder()
        builder.setLogger {
            AppLogger.logDebug(it)
        }
        builder.setToast {
            showTopBottomToast(application, it)
            AppLogger.logDebug("RxHelper:toast:$it")
        }
        builder.setThrowable {
            handleError(application, it)
            AppLogger.logError("RxHelper:error:$it")
        }
        ErrorHandling.instance.install(builder)
    }

    /**
     * Checks only the cause, never the exception itself. A SocketTimeoutException cause shows the
     * service-error text, and an UnknownHostException or NetworkErrorException cause shows the
     * network-error text. Any other cause, or no cause at all, shows nothing. A null translated
     * string becomes an empty toast text.
     */
    private fun handleError(application: Application, e: Throwable) {
        if (e.cause == null) return
        when (val cause = e.cause) {
            is SocketTimeoutException -> {
                showTopBottomToast(
                    application,
                    LocalStringUtil.instance.translateResponse.serviceError ?: ""
                )
            }
            is UnknownHostException,
            is NetworkErrorException -> {
                showTopBottomToast(
                    application,
                    LocalStringUtil.instance.translateResponse.networkError ?: ""
                )
            }
        }
    }

    companion object : ApplicationInitializerCreator<RxJavaApplicationInitializer> {
        override fun createInitializer(parameter: Map<String, Any>): RxJavaApplicationInitializer {
            return RxJavaApplicationInitializer()
        }

    }
}
