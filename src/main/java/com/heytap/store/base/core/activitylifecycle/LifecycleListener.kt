package com.heytap.store.base.core.activitylifecycle

/** The lifecycle steps of a page, each with nothing to do unless overridden. */
interface LifecycleListener {
    fun onCreate() {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
}
