/*
 * Holds one whitelist entry of five strings, each defaulting to empty and tagged with a FieldIndex
 * position from 1 to 5.
 */
package com.heytap.nearx.track.internal.cloudctrl.dao

import androidx.annotation.Keep
import cloudconfig.annotation.FieldIndex

@Keep
data class WhiteListEntity(
    @FieldIndex(index = 1) val viewId: String = "",
    @FieldIndex(index = 2) val operationId: String = "",
    @FieldIndex(index = 3) val eventType: String = "",
    @FieldIndex(index = 4) val eventId: String = "",
    @FieldIndex(index = 5) val extend: String = ""
)
