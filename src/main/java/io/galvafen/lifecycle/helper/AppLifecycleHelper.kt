/*
 * Adds and removes observers on ProcessLifecycleOwner, whose events follow the whole app process
 * rather than one screen; that owner dispatches ON_CREATE once and never ON_DESTROY.
 */
package io.galvafen.lifecycle.helper

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Registers observers on the process-wide lifecycle.
 */
object AppLifecycleHelper : ILifecycleHandler<LifecycleObserver> {

    override fun addObserver(observer: LifecycleObserver) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
    }
}
