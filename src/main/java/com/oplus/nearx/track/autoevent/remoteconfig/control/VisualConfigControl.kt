/*
 * Ties the inherited cloud-config control, built from the visual product info for appId and
 * isTest, to VisualConfigEntity values. subscribeControl observes productInfo.configCode() with an
 * empty VisualConfigEntity as the default and delivers each value to the subscriber on the io
 * scheduler. It keeps the returned Disposable, and release disposes it after the base release has
 * run.
 */
package com.oplus.nearx.track.autoevent.remoteconfig.control

import com.heytap.nearx.cloudconfig.observable.Disposable
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.oplus.nearx.track.autoevent.AutoTrackLog
import com.oplus.nearx.track.autoevent.remoteconfig.AutoEventCloudProductInfoHelper
import com.oplus.nearx.track.autoevent.remoteconfig.cloudconfig.entity.VisualConfigEntity
import com.oplus.nearx.track.internal.remoteconfig.control.BaseControl

class VisualConfigControl(appId: Long, isTest: Boolean) :
    BaseControl<VisualConfigEntity>(AutoEventCloudProductInfoHelper.getVisualConfig(appId, isTest)) {

    private var disposable: Disposable? = null

    companion object {
        private const val TAG = "VisualConfigControl"
    }

    override fun release() {
        super.release()
        // runCatching stops an exception from dispose escaping release, and clearing the field
        // makes a repeated release skip dispose.
        runCatching {
            disposable?.dispose()
            disposable = null
        }
    }

    override fun getConfigParserClazz(): Class<*> {
        return VisualConfigEntity::class.java
    }

    override fun subscribeControl(subscriber: (VisualConfigEntity) -> Unit) {
        disposable = control
            .observe(productInfo.configCode())
            .defaultValue(VisualConfigEntity())
            .ofType(VisualConfigEntity::class.java)
            .observeOn(Scheduler.io())
            .subscribe(subscriber) {
                AutoTrackLog.d(TAG, "subscribe error: ${it.message}")
            }
    }
}
