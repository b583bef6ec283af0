/*
 * Source that pushes values of T into the subscriber function passed to call.
 */
package com.oplus.nearx.cloudconfig.observable

interface OnSubscribe<T> {
    fun call(subscriber: (T) -> Unit)
}
