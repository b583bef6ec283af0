/*
 * Builds an error consumer for Rx subscriptions. It logs the throwable's message under the given
 * tag and, when NetworkUtils.launchReady holds for the app context, reports the tag, message and
 * stack trace.
 */
package com.heytap.store.base.core.rx

import com.heytap.store.base.core.datareport.helper.ReportDataHelper
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.NetworkUtils
import io.reactivex.functions.Consumer
import java.io.PrintWriter
import java.io.StringWriter

object RxAction {
    @JvmStatic
    fun errorPrint(tag: String): Consumer<Throwable> {
        return Consumer { throwable ->
            AppLogger.error("errorThrowable:$tag:${throwable.message}")
            val strWriter = StringWriter()
            // The stack trace is written into a string buffer so it can be reported as text.
            throwable.printStackTrace(PrintWriter(strWriter))
            if (NetworkUtils.launchReady(AppContextHolder.context())) {
                // A null message is reported as the text "null", because the code calls toString
                // on it.
                ReportDataHelper.reportRxActionError(tag, throwable.message.toString(), strWriter.toString())
            }
        }
    }
}
