/*
 * Holds two process-wide mutable string settings that any caller may reassign.
 */
package com.heytap.store.businessbase.helpers

object ParameterConfig {
    /**
     * 网络前缀
     */
    var baseUrl: String = ""

    /**
     * token
     */
    var accessToken: String = ""
}
