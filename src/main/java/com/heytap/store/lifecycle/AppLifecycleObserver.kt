package com.heytap.store.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observer of the whole app's lifecycle (registered on the process lifecycle): the app starts (first create),
 * enters the foreground (start) and the background (stop), and exits (destroy). Tells whether the app is in the
 * background.
 */
abstract class AppLifecycleObserver : DefaultLifecycleObserver {

    open fun onAppStart() {}

    open fun onEnterForeground() {
        background = false
    }

    open fun onEnterBackground() {
        background = true
    }

    open fun onAppExit() {}

    override fun onCreate(owner: LifecycleOwner) = onAppStart()

    override fun onStart(owner: LifecycleOwner) = onEnterForeground()

    override fun onStop(owner: LifecycleOwner) = onEnterBackground()

    override fun onDestroy(owner: LifecycleOwner) = onAppExit()

    companion object {
        @Volatile
        private var background = true

        @JvmStatic
        fun isBackground(): Boolean = background

        @JvmStatic
        fun isInBackground(): Boolean = background
    }
}
