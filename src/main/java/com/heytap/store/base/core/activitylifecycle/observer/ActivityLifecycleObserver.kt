/*
 * Provides an open observer that tags each BaseLifecycleObserver callback with its matching event
 * again and only delegates to the inherited default, which logs the event name. Subclasses can
 * override single callbacks and call super to keep that log line.
 */
package com.heytap.store.base.core.activitylifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

/**
 *@Describe: activity生命周期观察者
 */
open class ActivityLifecycleObserver : BaseLifecycleObserver {
    /**
     * The annotation is declared here as well as on the interface, so the event-to-method mapping
     * is present on this class itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onLifecycleStart() {
        super.onLifecycleStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onLifecycleStop() {
        super.onLifecycleStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onLifecyclePause() {
        super.onLifecyclePause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onLifecycleResume() {
        super.onLifecycleResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onLifecycleCreate() {
        super.onLifecycleCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
    }
}
