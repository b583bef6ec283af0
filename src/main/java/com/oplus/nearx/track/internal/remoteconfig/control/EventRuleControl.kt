/*
 * Subscribes to the remote event-rule config chosen by appId and isTest, and delivers
 * EventRuleEntity values to the caller's callback on the io scheduler. The Disposable from
 * subscribeControl is kept until release, which calls the base release before disposing it and
 * clearing the field.
 */
package com.oplus.nearx.track.internal.remoteconfig.control

import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.cloudconfig.observable.Disposable
import com.oplus.nearx.track.internal.remoteconfig.ControlConfigs
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventRuleEntity
import com.oplus.nearx.track.internal.utils.TrackLogUtil

class EventRuleControl(appId: Long, isTest: Boolean) : BaseControl<Any?>(ControlConfigs.getEventRuleConfig(appId, isTest)) {

    private var subscription: Disposable? = null

    companion object {
        private const val TAG = "EventRuleControl"
    }

    override fun getConfigParserClazz(): Class<*> = EventRuleEntity::class.java

    override fun subscribeControl(subscriber: (Any?) -> Unit) {
        subscription = control.observe(productInfo.configCode())
            .defaultValue(emptyList())
            .ofType(EventRuleEntity::class.java)
            .observeOn(Scheduler.io())
            .subscribe(subscriber) { TrackLogUtil.logger().debug(TAG, "subscribe error: ${it.message}") }
    }

    override fun release() {
        super.release()
        runCatching {
            subscription?.dispose()
            subscription = null
        }
    }

}
