/*
 * This observer's hooks each only defer to the logging defaults of BaseLifecycleObserver, keeping
 * the event annotations on the class itself. It is open so subclasses can override a hook; calling
 * super keeps the log line.
 */
package io.galvafen.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

open class ActivityLifecycleObserver : BaseLifecycleObserver {

    /**
     * Lifecycle OnCreate
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onLifecycleCreate() {
        // Logs under the runtime class name, so a subclass's own name appears as the tag.
        super.onLifecycleCreate()
    }

    /**
     * Lifecycle OnDestroy
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
    }

    /**
     * OnLifecycle OnPause
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onLifecyclePause() {
        super.onLifecyclePause()
    }

    /**
     * Lifecycle OnResume
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onLifecycleResume() {
        super.onLifecycleResume()
    }

    /**
     * Lifecycle OnStart
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onLifecycleStart() {
        super.onLifecycleStart()
    }

    /**
     * Lifecycle OnStop
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onLifecycleStop() {
        super.onLifecycleStop()
    }
}
