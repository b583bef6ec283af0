/*
 * Source hook that Observable calls with each newly subscribed observer.
 */
package com.heytap.nearx.cloudconfig.observable

interface OnSubscribe<T> {

    fun call(subscriber: ((T) -> Unit))

}
