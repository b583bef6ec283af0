package com.oplus.nearx.track.internal.remoteconfig

import config.CloudProductInfo

/**
 * The tracker's own cloud configs of an app: product "compass_<appId>" ("compass_<appId>_test" on
 * a test device), one config code per config.
 */
object ControlConfigs {
    private const val PRODUCT_ID = "compass_%s"
    private const val PRODUCT_ID_TEST = "compass_%s_test"
    private const val BLACK_LIST_CONFIG = "BUSINESS_%s_EVENT_BLACK"
    private const val EVENT_RULE_CONFIG = "BUSINESS_%s_EVENT_RULE"

    private fun productId(appId: Long, isTest: Boolean) =
        String.format(if (isTest) PRODUCT_ID_TEST else PRODUCT_ID, appId)

    fun getBlackListConfig(appId: Long, isTest: Boolean): CloudProductInfo =
        CloudProductInfo(appId, productId(appId, isTest), String.format(BLACK_LIST_CONFIG, appId))

    fun getEventRuleConfig(appId: Long, isTest: Boolean): CloudProductInfo =
        CloudProductInfo(appId, productId(appId, isTest), String.format(EVENT_RULE_CONFIG, appId))
}
