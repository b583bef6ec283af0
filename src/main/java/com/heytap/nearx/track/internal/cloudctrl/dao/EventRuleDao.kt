package com.heytap.nearx.track.internal.cloudctrl.dao

import com.heytap.nearx.cloudconfig.observable.Observable

/** The event-level rules of a module's events; [default] is delivered while the cloud config has none. */
internal interface EventRuleDao {
    fun getEventRuleConfigList(default: List<EventRuleConfig>): Observable<MutableList<EventRuleConfig>>
}
