/*
 * Combines the custom-event and unexpected-exception callbacks with a factory that creates a
 * TaskStat for each UpdateConfigItem, so one object serves the data source for all three.
 */
package com.heytap.nearx.cloudconfig.datasource

import android.content.Context
import com.oplus.nearx.cloudconfig.bean.UpdateConfigItem
import com.oplus.nearx.cloudconfig.stat.TaskStat
import core.CustomEventRecorder
import core.UnexpectedExceptionHandler as UnexpectedExceptionListener

interface DataSourceCallback : CustomEventRecorder, UnexpectedExceptionListener {
    fun newStat(config: UpdateConfigItem): TaskStat

    override fun onUnexpectedException(message: String, throwable: Throwable)

    override fun recordCustomEvent(context: Context, categoryId: String, eventId: String, map: Map<String, String>)
}
