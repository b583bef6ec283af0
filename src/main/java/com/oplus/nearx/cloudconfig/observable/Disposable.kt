/*
 * Releases a subscription; ActionObserver calls it after delivering a result or error.
 */
package com.oplus.nearx.cloudconfig.observable

interface Disposable {
    fun dispose()
}
