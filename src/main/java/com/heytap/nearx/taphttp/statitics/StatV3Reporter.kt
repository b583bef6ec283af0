/*
 * Sends a statistics map to the 3.0 TrackApi as a JSON object under the given event group and
 * event id. It uses the same result rule as the 2.0 reporter: false only on NoClassDefFoundError,
 * true otherwise.
 */
package com.heytap.nearx.taphttp.statitics

import com.oplus.nearx.track.TrackApi
import logging.CloudLogger

import org.json.JSONObject

object StatV3Reporter {
    private fun Map<String, String?>.toJsonObject(): JSONObject {
        return JSONObject().apply {
            this@toJsonObject.forEach {
                // Null values are stored as empty strings, so {"a": null} becomes {"a": ""} rather
                // than dropping the key.
                this.put(it.key, it.value ?: "")
            }
        }
    }

    fun report(logger: CloudLogger, eventGroup: String, map: Map<String, String>, eventId: String): Boolean {
        try {
            val jsonObject: JSONObject = map.toJsonObject()
            TrackApi.getInstance(20214L).track(eventGroup, eventId, jsonObject)
            logger.log("Statistics-Helper", "统计数据已通过3.0上报")
            return true
        } catch (e: Exception) {
            return true
        } catch (e: Throwable) {
            return e !is NoClassDefFoundError
        }
    }
}
