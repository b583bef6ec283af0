package com.heytap.nearx.track.internal.cloudctrl.dao

import com.heytap.nearx.cloudconfig.observable.Observable

/** The black list of a module's events; [default] is delivered while the cloud config has none. */
internal interface EventConfigDao {
    fun getEventBlackConfigList(default: List<EventBlackConfig>): Observable<List<EventBlackConfig>>
}
