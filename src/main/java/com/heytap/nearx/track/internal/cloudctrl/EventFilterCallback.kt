/*
 * Takes a whitelist map keyed by viewId_operationId, caches it in the service when non-empty, then
 * looks up eventKey in that map and reports the result to the observer.
 */
package com.heytap.nearx.track.internal.cloudctrl

import com.heytap.nearx.track.internal.cloudctrl.dao.WhiteListEntity
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.utils.EventInfo

internal class EventFilterCallback(private val service: VisualWhiteEventRuleService, private val eventKey: String, private val observer: TimeoutObserver<EventInfo>) : ((MutableMap<String, WhiteListEntity>) -> Unit) {
    override fun invoke(filter: MutableMap<String, WhiteListEntity>) {
        // An empty map leaves the cached rule map unchanged, but the lookup below still runs
        // against the empty map and sends null.
        if (filter.isNotEmpty()) {
            service.setRuleMap(filter)
        }
        service.filterEvent(eventKey, filter, observer)
    }
}
