package core

import android.content.Context
import logging.CloudLogger

/**
 * Receives the statistic events of a cloud config instance.
 */
interface StatisticHandler {
    fun recordCustomEvent(context: Context, appId: Int, categoryId: String, eventId: String, map: Map<String, String>)
}

/** Default statistics: the event goes to the instance's log. */
class DefaultStatisticHandler(private val context: Context, private val logger: CloudLogger) : StatisticHandler {
    override fun recordCustomEvent(context: Context, appId: Int, categoryId: String, eventId: String, map: Map<String, String>) {
        logger.info("Statistic", "event[$appId/$categoryId/$eventId] $map")
    }
}
