package com.heytap.nearx.track.internal.storage.db.operation

import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.ModuleIdData

/** The tracker's config store: which modules are known, and each module's upload config. */
internal interface ConfigDbIo {
    fun queryModuleIds(callBack: (Set<Long>?) -> Unit)

    fun queryModuleConfig(moduleId: Long, callBack: ((ModuleConfig?) -> Unit)?)

    fun insertOrUpdateModuleIdData(idData: ModuleIdData, function: (() -> Unit)?)

    fun insertOrUpdateModuleConfig(config: ModuleConfig, function: (() -> Unit)?)

    companion object {
        /** Records a module id, with no callback. */
        fun ConfigDbIo.insertModuleId(idData: ModuleIdData) = insertOrUpdateModuleIdData(idData, null)
    }
}
