/*
 * Lifecycle observer that ties ProcessMonitor.BusinessProcessor's monitoring to its owner's
 * lifecycle. It starts monitoring on create and stops it on destroy, logging each event with the
 * class's simple name as the tag. The other callbacks only defer to the empty defaults of
 * DefaultLifecycleObserver. Nothing runs until the observer is added to a LifecycleOwner's
 * lifecycle.
 */
package com.platform.usercenter.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.platform.usercenter.appinfo.log.Logger
import com.platform.usercenter.process.ProcessMonitor

class ProcessStatisticMonitorObserver : DefaultLifecycleObserver {
    /**
     * @param owner
     * 函数的调用时机为lifecycle为onCreate时。
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Logger.info(
            ProcessStatisticMonitorObserver::class.java.simpleName,
            "onCreate"
        )
        // Runs once per owner creation, paired with stopMonitor in onDestroy.
        ProcessMonitor.BusinessProcessor.getInstance().startMonitor()
    }

    /**
     * @param owner
     * 函数的调用时机为lifecycle为onStart时。
     */
    override fun onStart(owner: LifecycleOwner) {
        // No extra work; this and the following overrides only keep the default behaviour.
        super.onStart(owner)
    }

    /**
     * @param owner
     * 函数的调用时机为lifecycle为onResume时。
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * @param owner
     * 函数的调用时机为lifecycle为onPause时。
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * @param owner
     * 函数的调用时机为lifecycle为onStop时。
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * @param owner
     * 函数的调用时机为lifecycle为onDestroy时。
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Logger.info(
            ProcessStatisticMonitorObserver::class.java.simpleName,
            "onDestroy"
        )
        // Stops the monitoring started in onCreate, so an observer on a destroyed owner leaves
        // nothing running.
        ProcessMonitor.BusinessProcessor.getInstance().stopMonitor()
    }
}
