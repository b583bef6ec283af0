/*
 * String keys naming the loading, error, network-error and empty states.
 */
package com.heytap.store.base.core.state

class Constants {
    companion object {
        const val LOADING = "loading"
        const val ERROR = "error"
        const val NETWORK_ERROR = "network_error"
        const val EMPTY = "empty"
    }
}
