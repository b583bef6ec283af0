package com.heytap.nearx.track.internal.cloudctrl.dao

import com.heytap.nearx.cloudconfig.observable.Observable

/** The tracker's global key/value settings; [default] is delivered while the cloud config has none. */
internal interface ConfigDao {
    fun getGlobalConfigList(default: List<GlobalConfig>): Observable<List<GlobalConfig>>
}
