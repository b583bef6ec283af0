package com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity

import androidx.annotation.Keep
import cloudconfig.annotation.FieldIndex

/** The rule of one event: its type and id. */
@Keep
data class EventRuleEntity(
    @FieldIndex(index = 1)
    val eventType: String = "",
    @FieldIndex(index = 2)
    val eventId: String = ""
)
