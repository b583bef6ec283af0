/*
 * Implements IDataReport by forwarding events to TrackApi, gated by the constructor flag. Its
 * filter lists are read from ConfigManagerDataHelper on each access.
 */
package com.heytap.store.businessbase.analytics

import android.app.Application

import com.heytap.store.base.core.datareport.service.IDataReport
import com.heytap.store.businessbase.helper.ConfigManagerDataHelper
import com.heytap.store.businessbase.services.AppService
import com.oplus.nearx.track.TrackApi
import locator.ServiceLocator

class OBusDataReportImpl(private val reportEnabled: Boolean) : IDataReport {
    /**
     * Resolved lazily on the first event. If it is null, the track app ID falls back to 0.
     */
    private val appService by lazy { ServiceLocator.Companion.getInstance().getService(AppService::class.java) }

    override fun init(context: Application) {
        // no-op
    }

    override fun onEvent(eventGroup: String, eventId: String, map: Map<String, Any?>?) {
        // A null map drops the event even when reporting is enabled.
        if (map == null || !reportEnabled) {
            return
        }
        TrackApi.z
            .getInstance(appService?.getTrackAppID() ?: 0L)
            .trackEvent(eventGroup, eventId, map)
    }

    /**
     * This is a getter rather than a stored value, so each read queries ConfigManagerDataHelper
     * again.
     */
    override val reportDataEmptyFilterList: List<String>?
        get() = ConfigManagerDataHelper.getReportDataEmptyFilter()

    override val reportFieldFilterMap: Map<String, List<String>>?
        get() = ConfigManagerDataHelper.getReportFieldFilter()
}
