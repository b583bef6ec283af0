/*
 * Runnable that invokes a white-list refresh lambda and ignores its Boolean result.
 */
package com.heytap.httpdns

internal class WhiteListRefreshTask(
    private val refreshWhiteList: () -> Boolean
) : Runnable {
    override fun run() {
        refreshWhiteList()
    }
}
