package com.heytap.httpdns.serverHost

import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.baselib.database.annotation.DbTable

/** One dns server host learned for a preset host and carrier (table server_host), valid until [expiredAt]. */
@DbTable(tableName = "server_host", addedVersion = 1)
data class ServerHostInfo(
    @DbColumn var presetHost: String = "",
    @DbColumn var carrier: String = "",
    @DbColumn var host: String = "",
    @DbColumn var scheme: String = "http",
    @DbColumn var port: Int = 80,
    @DbColumn var weight: Int = 0,
    @DbColumn var expiredAt: Long = 0L,
    var _id: Long = 0
) {
    fun isValid(): Boolean = host.isNotEmpty() && expiredAt > System.currentTimeMillis()
}
