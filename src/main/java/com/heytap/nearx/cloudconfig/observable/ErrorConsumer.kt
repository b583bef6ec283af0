/*
 * Receives failures; Observable's operators forward errors only to subscribers implementing this.
 */
package com.heytap.nearx.cloudconfig.observable

interface ErrorConsumer {

    fun onError(e: Throwable)

}
