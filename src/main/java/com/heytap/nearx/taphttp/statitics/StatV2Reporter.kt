/*
 * Sends a statistics map through the 2.0 tracking SDK as one TrackEvent, adding each entry as a
 * field and committing it in StatHelper's context. The result is false only when a
 * NoClassDefFoundError is caught. Any other failure, or an SDK that is not initialized, still
 * returns true.
 */
package com.heytap.nearx.taphttp.statitics

import com.heytap.nearx.track.NearxTrackHelper
import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.event.TrackEvent
import com.heytap.nearx.track.event.base.IEvent
import logging.CloudLogger

object StatV2Reporter {
    fun report(logger: CloudLogger, map: Map<String, String>, eventId: String): Boolean {
        try {
            // When the SDK is not initialized, nothing is sent and the method still returns true.
            if (NearxTrackHelper.initialized) {
                val event = TrackEvent<IEvent>("", eventId)
                for ((key, value) in map) {
                    event.add(key, value)
                }
                event.commit(TrackContext.getContext(StatHelper.context))
                logger.log("Statistics-Helper", "统计数据已通过2.0上报")
            }
            return true
        } catch (e: Exception) {
            return true
        } catch (e: Throwable) {
            // NoClassDefFoundError means the tracking classes cannot be loaded at runtime, so only
            // that case returns false.
            return e !is NoClassDefFoundError
        }
    }
}
