/*
 * Holds one visual-config string for cloud config, empty by default.
 */
package com.oplus.nearx.track.autoevent.remoteconfig.cloudconfig.entity

import androidx.annotation.Keep
import cloudconfig.annotation.FieldIndex

@Keep
data class VisualConfigEntity(
    @FieldIndex(index = 1)
    val visualConfig: String = ""
)
