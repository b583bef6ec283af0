/*
 * Immutable settings for the all-network DNS lookup: on switch, region, credentials and optional
 * callback.
 */
package com.heytap.httpdns.allnetHttpDns

data class AllnetDnsConfig(val enable: Boolean, val region: String, val appId: String = "", val appSecret: String = "", val extDnsCallback: AllnetHttpDnsCallback? = null)
