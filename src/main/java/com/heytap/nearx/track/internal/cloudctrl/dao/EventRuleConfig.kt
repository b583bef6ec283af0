/*
 * Describes one row of cloud config that assigns a level to an event, identified by type and id. A
 * missing level defaults to EventLevel.CORE_DATA's value.
 */
package com.heytap.nearx.track.internal.cloudctrl.dao

import androidx.annotation.Keep
import cloudconfig.annotation.FieldIndex
import com.heytap.nearx.track.internal.cloudctrl.EventLevel

/**
 * @Description EventRuleConfig
 *
 */
@Keep
data class EventRuleConfig(@FieldIndex(index = 1) val eventType: String = "",
                           @FieldIndex(index = 2) val eventId: String = "",
                           @FieldIndex(index = 3) val eventLevel: Int = EventLevel.CORE_DATA.value()) {

    override fun toString(): String {
        return "EventRuleConfig(eventType=$eventType, eventId=$eventId, eventLevel=$eventLevel)"
    }
}
