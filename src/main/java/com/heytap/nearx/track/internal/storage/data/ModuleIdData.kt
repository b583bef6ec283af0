package com.heytap.nearx.track.internal.storage.data

import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.baselib.database.annotation.DbTable

/**
 * 模块id的规则配置
 *
 */
@DbTable(tableName = "track_module_ids")
internal data class ModuleIdData(
    var _id: Long = 0,

    /**
     * 模块id
     */
    @DbColumn
    var moduleId: Long = 0,

    /**
     * 创建时间
     */
    @DbColumn
    var createTime: Long = 0,
    /**
     * 更新时间
     */
    @DbColumn
    var updateTime: Long = 0
)
