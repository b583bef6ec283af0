package com.heytap.httpdns.serverHost

import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.baselib.database.annotation.DbTable
import weight.WeightedNode

/** One dns server host learned for a preset host and carrier (table server_host), fresh until [expiredAt]. */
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
) : WeightedNode {
    override fun weight(): Int = weight

    fun isValid(): Boolean = host.isNotEmpty()

    fun isExpired(): Boolean = expiredAt <= System.currentTimeMillis()

    /** True for a record of [presetHost] learned on [carrier]. */
    fun isMatched(presetHost: String, carrier: String): Boolean =
        this.presetHost == presetHost && this.carrier.equals(carrier, true)
}
