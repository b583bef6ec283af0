package com.heytap.httpdns.domainUnit

import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.baselib.database.annotation.DbTable

/** The unit set the dns server gave a host (table domain_unit), kept per aug and adg. */
@DbTable(tableName = "domain_unit", addedVersion = 1)
data class DomainUnitEntity(
    @DbColumn(dbColumnName = "dn_unit_set") var dnUnitSet: String = "",
    @DbColumn var expiredTime: Long = 0L,
    @DbColumn var host: String = "",
    @DbColumn var aug: String? = null,
    @DbColumn var adg: String? = null,
    var _id: Long = 0
)
