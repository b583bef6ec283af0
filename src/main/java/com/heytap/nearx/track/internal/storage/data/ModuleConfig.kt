/*
 * Defines one database row of per-module config: a module id with its url, channel, and header and
 * event property strings.
 */
package com.heytap.nearx.track.internal.storage.data

import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.baselib.database.annotation.DbTable

/**
 * _id is the only field without DbColumn; moduleId defaults to -1 until set.
 */
@DbTable(tableName = "track_module_config")
data class ModuleConfig(
    var _id: Long = 0,

    @DbColumn
    var moduleId: Long = -1,

    @DbColumn
    var url: String = "",

    @DbColumn
    var channel: String = "",

    @DbColumn
    var headProperty: String = "",

    @DbColumn
    var eventProperty: String = ""
)
