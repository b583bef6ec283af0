/*
 * Turns Rx error callbacks into a logged line of tag plus message, then prints the throwable's
 * stack trace.
 */
package com.heytap.store.util.rx

import io.reactivex.functions.Consumer
import com.heytap.store.platform.tools.AppLogger

object RxErrorLogger {

/*
 * rx onError 错误日志统一打印入口
 */

private fun logError(tag: String, e: Throwable) {
    AppLogger.log("errorThrowable:" + tag + ":" + e.message)
    e.printStackTrace()
}

fun errorConsumer(tag: String): Consumer<Throwable> = Consumer<Throwable> { e -> logError(tag, e) }
}
