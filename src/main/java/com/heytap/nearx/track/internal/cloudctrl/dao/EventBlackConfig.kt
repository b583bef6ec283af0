/*
 * Describes one row of cloud config for an event blacklist entry: event type, event id and an
 * operation blacklist string. FieldIndex gives each field's position.
 */
package com.heytap.nearx.track.internal.cloudctrl.dao

import androidx.annotation.Keep
import cloudconfig.annotation.FieldIndex

/**
 * @Description EventBlackConfig
 *
 */
@Keep
data class EventBlackConfig(
        @FieldIndex(index = 1)
        val eventType: String = "",
        @FieldIndex(index = 2)
        val eventId: String = "",
        @FieldIndex(index = 3)
        val operationBlackList: String = ""
) {
    override fun toString(): String {
        return "EventBlackConfig(eventType=$eventType, eventId=$eventId, operationBlackList=$operationBlackList)"
    }
}
