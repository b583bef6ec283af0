/*
 * Holds launch tracking fields: web page name and URL, UTM source, medium and campaign, and a
 * timestamp, all defaulting to empty strings or zero.
 */
package com.heytap.store.businessbase.utils

/**
 * 埋点字段
 */
data class LaunchData(
    var web_name: String = "",
    var web_url: String = "",
    var utm_source: String = "",
    var utm_medium: String = "",
    var utm_campaign: String = "",
    var timestamp: Long = 0
) {
    override fun toString(): String {
        return "LaunchData(" +
                "web_name=${web_name}, " +
                "web_url=${web_url}, " +
                "utm_source=${utm_source}, " +
                "utm_medium=${utm_medium}, " +
                "utm_campaign=${utm_campaign}, " +
                "timestamp=${timestamp})"
    }
}
