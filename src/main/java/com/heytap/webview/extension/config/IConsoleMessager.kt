package com.heytap.webview.extension.config

import android.webkit.ConsoleMessage

/** Receives the console output of the pages. */
interface IConsoleMessager {
    fun output(message: ConsoleMessage)
}
