package com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity

import androidx.annotation.Keep
import cloudconfig.annotation.FieldIndex

/** One blacklisted event (not recorded): its type and id. */
@Keep
data class EventBlackEntity(
    @FieldIndex(index = 1)
    val eventType: String = "",
    @FieldIndex(index = 2)
    val eventId: String = ""
)
