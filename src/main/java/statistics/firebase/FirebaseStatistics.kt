/*
 * Implements Statistics on Firebase Analytics, as a singleton created on first use. init must run
 * first: it gets the analytics instance, marks the object as initialized and applies the
 * collection setting. Before that, most methods throw IllegalArgumentException from
 * checkInitialized. Events go to logEvent, either as EventData turned into a Bundle by BundleUtils
 * or as a Bundle the caller has already built.
 */
package statistics.firebase

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import statistics.BundleUtils
import statistics.CompleteListener
import statistics.EventData
import statistics.Statistics
import statistics.StatisticsConfig

internal class FirebaseStatistics : Statistics {

    companion object {

        private var instance: FirebaseStatistics? = null

        /**
         * Synchronized so that two threads calling at once create only one instance, and every
         * later call returns the stored one.
         */
        @Synchronized
        fun getOrCreate(): FirebaseStatistics {
            if (peekInstance() == null) {
                putInstance(FirebaseStatistics())
            }
            return peekInstance()!!
        }

        fun peekInstance() = FirebaseStatistics.instance

        /**
         * Replaces the stored instance, and passing null makes the next getOrCreate build a new
         * one.
         */
        fun putInstance(statistics: FirebaseStatistics?) {
            FirebaseStatistics.instance = statistics
        }

    }

    private var initialized = false

    override var userId: String = ""
        get() {
            checkInitialized()
            return field
        }
        set(value) {
            checkInitialized()
            field = value
            // Also sends the new id to Firebase, while the backing field keeps it for the getter.
            firebaseAnalytics.setUserId(value)
        }

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private fun checkInitialized() {
        if (!initialized) {
            throw IllegalArgumentException("Place init FireBaseStatistics")
        }
    }

    override fun addOnCompleteListener(listener: CompleteListener) {
        checkInitialized()
        // The branches are checked in order, so a successful task calls only isSuccessful with the
        // instance id string, and any other finished task reaches isComplete.
        firebaseAnalytics.appInstanceId.addOnCompleteListener { it ->
            when {
                it.isSuccessful -> listener.isSuccessful(it.result as String)
                it.isComplete -> listener.isComplete()
                it.isCanceled -> listener.isCanceled()
            }
        }
    }

    override fun flush() {
        Log.i("FireBaseStatistics", "flush: Firebase")
    }

    override fun init(config: StatisticsConfig) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(config.context)
        this.initialized = true
        this.firebaseAnalytics.setAnalyticsCollectionEnabled(config.collectionEnabled)
    }

    override fun <T> report(event: String, data: EventData<T>) {
        checkInitialized()
        firebaseAnalytics.logEvent(event, BundleUtils.toBundle(data))
    }

    override fun report(event: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(event, bundle)
    }

    override fun reportEnable(enable: Boolean) {
        checkInitialized()
        firebaseAnalytics.setAnalyticsCollectionEnabled(enable)
    }

    override fun <T> setCommonProperties(event: String, data: EventData<T>) {
        checkInitialized()
    }

    override fun <T> setUserProperties(event: String, data: EventData<T>) {
        checkInitialized()
        // Only a non-null string value is stored, as the user property named by event; otherwise
        // nothing is sent.
        val apkVersion = data.stringValue()
        if (apkVersion != null) {
            firebaseAnalytics.setUserProperty(event, apkVersion)
        }
    }

}
