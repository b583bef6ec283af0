/*
 * Defines a lifecycle observer with one callback per lifecycle event, each defaulting to an info
 * log line tagged with the implementing class's simple name. Implementers inherit the logging and
 * override only the events they need, while the OnLifecycleEvent annotations tie each event to its
 * method.
 */
package com.heytap.store.base.core.activitylifecycle.observer

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.json.JSONException

/**
 *@Describe: 生命周期观察者基类
 */
interface BaseLifecycleObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onLifecycleStart() {
        // javaClass is the runtime class, so the tag names the concrete observer rather than this
        // interface.
        Log.i(javaClass.simpleName, "onLifecycleStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() {
        Log.i(javaClass.simpleName, "onLifecycleStop")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        Log.i(javaClass.simpleName, "onLifecyclePause")
    }

    /**
     * Declares checked exceptions for Java overriders, although the default body throws neither of
     * them.
     */
    @Throws(InterruptedException::class, JSONException::class)
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        Log.i(javaClass.simpleName, "onLifecycleResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onLifecycleCreate() {
        Log.i(javaClass.simpleName, "onLifecycleCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        Log.i(javaClass.simpleName, "onLifecycleDestroy")
    }
}
