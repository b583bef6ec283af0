package com.heytap.store.http.interceptor

import com.heytap.store.platform.tools.AppLogger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/** Logs each call to the app's log: nothing (NONE) or the request and response with their bodies (BODY). */
class OppoHttpLoggingInterceptor : Interceptor {
    enum class Level { NONE, BODY }

    var level: Level = Level.NONE

    private val logger = HttpLoggingInterceptor { AppLogger.log(it) }

    override fun intercept(chain: Interceptor.Chain): Response {
        logger.level = if (level == Level.BODY) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return logger.intercept(chain)
    }
}
