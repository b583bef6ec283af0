/*
 * Declares a contract of Application-based setup, nullable filter settings, and grouped events
 * with parameters.
 */
package com.heytap.store.base.core.datareport.service

import android.app.Application

interface IDataReport {

    val reportFieldFilterMap: Map<String, List<String>>?

    val reportDataEmptyFilterList: List<String>?

    fun init(context: Application)

    /**
     * Both the params map and its values may be null.
     */
    fun onEvent(eventGroup: String, eventId: String, params: Map<String, Any?>?)
}
