/*
 * Holds the app id and API keys in mutable, process-wide companion fields; they stay null until
 * set, and each setter overwrites earlier values.
 */
package com.heytap.store.platform.share

class ShareKeys {

    companion object {

        var appId: String? = null

        var apiCode: String? = null

        var apiSec: String? = null

        fun initAppId(appId: String) {
            this.appId = appId
        }

        fun setApiKeys(apiCode: String, apiSec: String) {
            this.apiCode = apiCode
            this.apiSec = apiSec
        }

    }

}
