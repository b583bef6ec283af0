/*
 * Pairs a JS API executor with whether it must run on the UI thread.
 */
package com.heytap.webpro.tbl.jsapi

internal data class ExecutorInfo(
    val executor: IJsApiExecutor,
    val uiThread: Boolean
)
