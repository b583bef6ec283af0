package com.heytap.nearx.track.internal.cloudctrl.dao

import com.heytap.nearx.cloudconfig.observable.Observable

/** The visual white list of a module's events; [default] is delivered while the cloud config has none. */
internal interface WhiteListDao {
    fun getWhiteConfig(default: Map<String, WhiteListEntity>): Observable<List<WhiteListEntity>>
}
