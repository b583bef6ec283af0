/*
 * Merges exception handling and custom event recording into one listener type, and adds newStat,
 * which creates a TaskStat to track the update of one UpdateConfigItem.
 */
package com.oplus.nearx.cloudconfig.datasource

import android.content.Context
import com.oplus.nearx.cloudconfig.bean.UpdateConfigItem
import com.oplus.nearx.cloudconfig.stat.TaskStat
import core.CustomEventRecorder
import core.UnexpectedExceptionHandler

interface CloudEventListener : UnexpectedExceptionHandler, CustomEventRecorder {
    fun newStat(config: UpdateConfigItem): TaskStat

    override fun onUnexpectedException(msg: String, throwable: Throwable)

    override fun recordCustomEvent(context: Context, categoryId: String, eventId: String, map: Map<String, String>)
}
