/*
 * Turns LifecycleListener callbacks into Lifecycle events on an internal LifecycleRegistry, so
 * this object can act as a LifecycleOwner for observers. Callers drive its state by invoking the
 * callbacks in lifecycle order.
 */
package io.galvafen.lifecycle.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.heytap.store.base.core.activitylifecycle.LifecycleListener

class LifecycleHelper : LifecycleOwner, LifecycleListener {

    /**
     * The registry is created lazily, on the first callback or the first access to lifecycle.
     */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onCreate() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStart() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        // Runs the listener's inherited onStop before ON_STOP is dispatched to observers.
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
