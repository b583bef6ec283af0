/*
 * Contract for ending a subscription; Observable's subscribe methods return one.
 */
package com.heytap.nearx.cloudconfig.observable

interface Disposable {

    fun dispose()

}
