package com.heytap.webview.extension.utils

import java.io.Closeable
import java.io.IOException

/** Closes quietly. */
object Closer {
    @JvmStatic
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }
}
