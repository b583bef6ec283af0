/*
 * Describes one database row carrying a host string, stored in the host column.
 */
package com.heytap.httpdns.whilteList

import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.baselib.database.annotation.DbTable

@DbTable(tableName = DomainWhiteEntity.TABLE_NAME, addedVersion = 1)
data class DomainWhiteEntity(
        @DbColumn(dbColumnName = "host") var host: String = "",
        var _id: Long = 0
) {

    companion object {
        const val TABLE_NAME = "dn_list"
    }
}
