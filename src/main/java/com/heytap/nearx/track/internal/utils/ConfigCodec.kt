package com.heytap.nearx.track.internal.utils

import android.content.ContentValues
import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.ModuleIdData
import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.storage.data.TrackDataBean
import org.json.JSONObject

/** Turns the tracker's stored records into the forms they cross between processes in. */
internal object ConfigCodec {

    fun moduleConfigToValues(config: ModuleConfig): ContentValues = ContentValues().apply {
        put("moduleId", config.moduleId)
        put("url", config.url)
        put("channel", config.channel)
        put("headProperty", config.headProperty)
        put("eventProperty", config.eventProperty)
    }

    fun moduleIdDataToValues(idData: ModuleIdData): ContentValues = ContentValues().apply {
        put("moduleId", idData.moduleId)
        put("createTime", idData.createTime)
        put("updateTime", idData.updateTime)
    }

    fun accountToValues(account: TrackAccountData): ContentValues = ContentValues().apply {
        put("startTime", account.startTime)
        put("endTime", account.endTime)
        put("postCount", account.postCount)
        put("successRequestCount", account.successRequestCount)
        put("failRequestCount", account.failRequestCount)
        put("failRequestReason", account.failRequestReason)
    }

    /** A config sent as JSON; missing fields keep their defaults. */
    fun parseModuleConfig(text: String): ModuleConfig {
        val json = JSONObject(text)
        return ModuleConfig(
            moduleId = json.optLong("moduleId", -1),
            url = json.optString("url"),
            channel = json.optString("channel"),
            headProperty = json.optString("headProperty"),
            eventProperty = json.optString("eventProperty")
        )
    }

    /** A set as its text form, e.g. "[1, 2]". */
    fun parseModuleIds(text: String): HashSet<Long> =
        text.trim().removePrefix("[").removeSuffix("]").split(',')
            .mapNotNull { it.trim().toLongOrNull() }.toHashSet()

    /** One event row with its table class, as JSON text; read back by [codec]. */
    fun encodeBean(bean: TrackDataBean): String = JSONObject().apply {
        put("class", bean.javaClass.name)
        put("_id", bean._id)
        put("eventType", bean.eventType)
        put("eventId", bean.eventId)
        put("eventTime", bean.eventTime)
        put("eventCount", bean.eventCount)
        put("appVersion", bean.appVersion)
        put("access", bean.access)
        put("sequenceId", bean.sequenceId)
        put("uploadTryCount", bean.uploadTryCount)
        put("sessionId", bean.sessionId)
        put("eventInfo", bean.eventInfo)
        put("eventExtField", bean.eventExtField)
    }.toString()

    /** The event row that [encodeBean] wrote, or null for text it did not write. */
    fun codec(text: String?): Any? = try {
        val json = JSONObject(text ?: return null)
        (Class.forName(json.getString("class")).newInstance() as TrackDataBean).apply {
            _id = json.optLong("_id")
            eventType = json.optString("eventType")
            eventId = json.optString("eventId")
            eventTime = json.optLong("eventTime")
            eventCount = json.optLong("eventCount")
            appVersion = json.optString("appVersion")
            access = json.optString("access")
            sequenceId = json.optString("sequenceId")
            uploadTryCount = json.optLong("uploadTryCount")
            sessionId = json.optString("sessionId")
            eventInfo = json.optString("eventInfo")
            eventExtField = json.optString("eventExtField")
        }
    } catch (e: Exception) {
        null
    }
}
