/*
 * Builds CloudProductInfo descriptors for an app's auto-track and visual configs. Both pair the
 * app id with the same product id and differ only in the config code, which is formatted from
 * their own template.
 */
package com.oplus.nearx.track.autoevent.remoteconfig

import config.CloudProductInfo

object AutoEventCloudProductInfoHelper : Any() {
    const val PRODUCT_ID = "compass_%s"
    const val PRODUCT_ID_PREFIX = "compass_"
    const val AUTO_TRACK_CONFIG = "BUSINESS_%s_AUTO_TRACK"
    const val VISUAL_CONFIG = "BUSINESS_%s_VISUAL_AUTO_TRACK"
    const val PRODUCT_ID_TEST = "compass_%s_test"

    fun getAutoTrackConfig(appId: Long, isTest: Boolean = false): CloudProductInfo {
        // For appId 42 with isTest false this gives product id "compass_42" and config code
        // "BUSINESS_42_AUTO_TRACK"; with isTest true the product id becomes "compass_42_test".
        val productId =
            if (isTest) String.format(PRODUCT_ID_TEST, appId) else String.format(PRODUCT_ID, appId)
        return CloudProductInfo(appId, productId, String.format(AUTO_TRACK_CONFIG, appId))
    }

    fun getVisualConfig(appId: Long, isTest: Boolean = false): CloudProductInfo =
        CloudProductInfo(
            appId,
            if (isTest) String.format(PRODUCT_ID_TEST, appId) else String.format(PRODUCT_ID, appId),
            String.format(VISUAL_CONFIG, appId)
        )

}
