package com.heytap.store.product.http.response.base

open class StoreBaseResponseBean {
    companion object {
        const val SUCCESS_HANDLE = 1
        const val FAIL_HANDLE = 2
    }

    /**
     * Defaults to 0 and only changes when the response carries a value.
     */
    var ret = 0
    var errMsg = ""
        // the field can still end up null when filled by reflection
        get() = field ?: ""

    var errCode = 0
}
