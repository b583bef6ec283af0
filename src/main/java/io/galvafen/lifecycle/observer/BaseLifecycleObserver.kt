/*
 * Default hooks, one per lifecycle event, log the event name at info level. The tag is the simple
 * name of the implementing object's runtime class, so the same code labels each observer's output
 * with its own class.
 */
package io.galvafen.lifecycle.observer

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Implementers only need to override the hooks whose behavior should differ from logging.
 */
interface BaseLifecycleObserver : LifecycleObserver {


    /**
     * Lifecycle OnCreate
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onLifecycleCreate() {
        // For an observer of class MainObserver, ON_CREATE logs tag "MainObserver" with message
        // "onLifecycleCreate".
        Log.i(javaClass.simpleName, "onLifecycleCreate")
    }

    /**
     * Lifecycle OnDestroy
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        Log.i(javaClass.simpleName, "onLifecycleDestroy")
    }

    /**
     * OnLifecycle OnPause
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        Log.i(javaClass.simpleName, "onLifecyclePause")
    }

    /**
     * Lifecycle OnResume
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        Log.i(javaClass.simpleName, "onLifecycleResume")
    }

    /**
     * Lifecycle OnStart
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onLifecycleStart() {
        Log.i(javaClass.simpleName, "onLifecycleStart")
    }

    /**
     * Lifecycle OnStop
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() {
        Log.i(javaClass.simpleName, "onLifecycleStop")
    }
}
