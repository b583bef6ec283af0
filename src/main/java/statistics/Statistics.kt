package statistics

import android.os.Bundle

/** An analytics service the app reports to (Firebase is one): set up once, then events, user and common properties. */
interface Statistics {
    var userId: String

    /** Tells [listener] how asking the service for this app instance's id ended. */
    fun addOnCompleteListener(listener: CompleteListener)

    fun flush()

    fun init(config: StatisticsConfig)

    fun <T> report(event: String, data: EventData<T>)

    fun report(event: String, bundle: Bundle)

    /** Turns collection on or off. */
    fun reportEnable(enable: Boolean)

    fun <T> setCommonProperties(event: String, data: EventData<T>)

    fun <T> setUserProperties(event: String, data: EventData<T>)
}
