/*
 * Turns a throwable's printed stack trace, including causes, into a string.
 */
package com.heytap.webview.extension.utils

import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer

object Utils {
    fun getMessageFromThrowable(throwable: Throwable): String? {
        val stringWriter: Writer = StringWriter()
        val writer = PrintWriter(stringWriter)
        throwable.printStackTrace(writer)
        Closer.close(writer)
        // StringWriter.toString never returns null, so the nullable return type never applies.
        val string = stringWriter.toString()
        Closer.close(stringWriter)
        return string
    }

}
