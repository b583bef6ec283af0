package com.heytap.store.base.core.activitylifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * The app's open activities, oldest first. The Application registers it ([init]); an activity can
 * also be added itself ([bindLifecycle]), which drops it when it is destroyed.
 */
object ActivityHelper : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<WeakReference<Activity>>()
    private var registered = false

    @JvmStatic
    fun init(application: Application) {
        if (registered) return
        registered = true
        application.registerActivityLifecycleCallbacks(this)
    }

    @JvmStatic
    fun bindLifecycle(activity: Activity?) {
        activity ?: return
        add(activity)
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                remove(activity)
            }
        })
    }

    /** The activity on top (the last one opened and not yet destroyed). */
    @JvmStatic
    fun currentActivity(): Activity? = synchronized(activities) {
        activities.lastOrNull { it.get() != null }?.get()
    }

    /** The activity under the current one. */
    @JvmStatic
    val previousActivity: Activity?
        get() = allActivity().let { if (it.size >= 2) it[it.size - 2] else null }

    @JvmStatic
    fun allActivity(): List<Activity> = synchronized(activities) { activities.mapNotNull { it.get() } }

    /** Finishes every activity except those of [keep]. */
    @JvmStatic
    fun finishOtherActivity(keep: Class<out Activity>) {
        allActivity().filter { it.javaClass != keep && !it.isFinishing }.forEach { it.finish() }
    }

    private fun add(activity: Activity) = synchronized(activities) {
        activities.removeAll { it.get() == null }
        if (activities.none { it.get() === activity }) activities.add(WeakReference(activity))
    }

    private fun remove(activity: Activity) = synchronized(activities) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = add(activity).let { }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) = remove(activity).let { }
}
