/*
 * Holds auto-track switches and ignore-list strings for cloud config, each field tagged with a
 * FieldIndex from 1 to 8. By default every flag is enabled and every ignore string is empty.
 */
package com.oplus.nearx.track.autoevent.remoteconfig.cloudconfig.entity

import androidx.annotation.Keep
import cloudconfig.annotation.FieldIndex

@Keep
data class AutoTrackEntity(
    @FieldIndex(index = 1)
    var enableAutoTrack: Boolean = true,
    @FieldIndex(index = 2)
    var ignoreAutoTrackScreen: String = "",
    @FieldIndex(index = 3)
    var ignoreAppViewScreen: String = "",
    @FieldIndex(index = 4)
    var ignoreViewClickByViewType: String = "",
    @FieldIndex(index = 5)
    var ignoreViewClickByViewId: String = "",
    @FieldIndex(index = 6)
    var enableVisualizedAutoTrack: Boolean = true,
    @FieldIndex(index = 7)
    var enableVisualizedProperties: Boolean = true,
    @FieldIndex(index = 8)
    var ignoreAppPageLeave: String = "",
)
