package com.heytap.nearx.track.internal.common

import app.oplus.props.OplusPropKeys
import statistic.upload.DeviceUtil

/**
 * The ROM's names the tracker matches the device against, taken from the app's own device facts:
 * the ROM version property (OplusPropKeys) and the ROM brands and feature (statistic DeviceUtil).
 * No sub-brand name is known to the app, so [subBrandName] is empty and never matches.
 */
internal class CommonConfig private constructor() {
    val osVersionKey: String = OplusPropKeys.getBuildRomVersionKey(true)
    val brandAlias: String = DeviceUtil.romBrandPrimary
    val osBrandName: String = DeviceUtil.romBrandSecondary
    val systemFeatureName: String = DeviceUtil.romFeatureName
    val subBrandName: String = ""

    companion object {
        val instance by lazy { CommonConfig() }
    }
}
