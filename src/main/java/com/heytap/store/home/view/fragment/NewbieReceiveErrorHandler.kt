/*
 * Error path of the newbie reward request: any throwable is turned into a false result on the
 * optional callback.
 */
package com.heytap.store.home.view.fragment

internal class NewbieReceiveErrorHandler(private val callBack: ((Boolean) -> Unit)?) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        callBack?.invoke(false)
    }
}
