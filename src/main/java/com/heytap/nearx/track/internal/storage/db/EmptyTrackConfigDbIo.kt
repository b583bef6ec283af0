/*
 * Serves as a config store with no database behind it: each query answers null through its
 * callback, and each write stores nothing but runs its completion callback at once on the caller's
 * thread, so code waiting on callbacks still proceeds.
 */
package com.heytap.nearx.track.internal.storage.db

import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.ModuleIdData
import com.heytap.nearx.track.internal.storage.db.operation.ConfigDbIo

/**
 * 無數據庫實例 不支持相應請求
 *
 */
internal class EmptyTrackConfigDbIo : ConfigDbIo {
    companion object {
        /**
         * One shared instance, built on first use; lazy's default mode synchronizes that creation.
         */
        val instance by lazy {
            EmptyTrackConfigDbIo()
        }
    }

    override fun queryModuleIds(callBack: (Set<Long>?) -> Unit) {
        callBack.invoke(null)
    }

    override fun queryModuleConfig(
        moduleId: Long,
        callBack: ((ModuleConfig?) -> Unit)?
    ) {
        callBack?.invoke(null)
    }

    override fun insertOrUpdateModuleIdData(
        idData: ModuleIdData,
        function: (() -> Unit)?
    ) {
        function?.invoke()

    }

    override fun insertOrUpdateModuleConfig(
        config: ModuleConfig,
        function: (() -> Unit)?
    ) {
        function?.invoke()

    }
}
