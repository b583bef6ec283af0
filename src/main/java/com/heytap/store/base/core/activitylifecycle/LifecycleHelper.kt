/*
 * Turns plain LifecycleListener callbacks into AndroidX lifecycle events, so code that only gets
 * those callbacks can serve as a LifecycleOwner. Each callback passes its matching event to a
 * single LifecycleRegistry, and callers must invoke them in the usual create-to-destroy order for
 * the registry's state to advance.
 */
package com.heytap.store.base.core.activitylifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class LifecycleHelper : LifecycleOwner, LifecycleListener {
    /**
     * Built on first access, from either the lifecycle getter or a callback, with this helper as
     * its owner.
     */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onCreate() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop() {
        // Runs the interface's default onStop first, then dispatches ON_STOP.
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
