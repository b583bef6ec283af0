/*
 * Ties the inherited cloud-config control, built from the auto-track product info for appId and
 * isTest, to AutoTrackEntity values. subscribeControl observes productInfo.configCode() with an
 * empty AutoTrackEntity as the default and delivers each value to the subscriber on the io
 * scheduler. It keeps the returned Disposable, and release disposes it after the base release has
 * run.
 */
package com.oplus.nearx.track.autoevent.remoteconfig.control

import com.heytap.nearx.cloudconfig.observable.Disposable
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.oplus.nearx.track.autoevent.AutoTrackLog
import com.oplus.nearx.track.autoevent.remoteconfig.AutoEventCloudProductInfoHelper
import com.oplus.nearx.track.autoevent.remoteconfig.cloudconfig.entity.AutoTrackEntity
import com.oplus.nearx.track.internal.remoteconfig.control.BaseControl

class AutoTrackConfigControl(appId: Long, isTest: Boolean) :
    BaseControl<AutoTrackEntity>(AutoEventCloudProductInfoHelper.getAutoTrackConfig(appId, isTest)) {

    private var disposable: Disposable? = null

    companion object {
        private const val TAG = "AutoTrackConfigControl"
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
        return AutoTrackEntity::class.java
    }

    override fun subscribeControl(subscriber: (AutoTrackEntity) -> Unit) {
        disposable = control
            .observe(productInfo.configCode())
            .defaultValue(AutoTrackEntity())
            .ofType(AutoTrackEntity::class.java)
            .observeOn(Scheduler.io())
            .subscribe(subscriber) {
                AutoTrackLog.d(TAG, "subscribe error: ${it.message}")
            }
    }
}
