package com.heytap.nearx.track.internal.utils

import android.content.ContentValues
import com.heytap.nearx.track.AppBuildInfo
import com.heytap.nearx.track.NearxTrackHelper
import com.heytap.nearx.track.OpenId
import com.heytap.nearx.track.TrackAreaCode
import com.heytap.nearx.track.internal.common.TrackEnv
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

    fun toModuleConfig(values: ContentValues) = ModuleConfig(
        moduleId = values.getAsLong("moduleId") ?: -1,
        url = values.getAsString("url") ?: "",
        channel = values.getAsString("channel") ?: "",
        headProperty = values.getAsString("headProperty") ?: "",
        eventProperty = values.getAsString("eventProperty") ?: ""
    )

    fun toModuleIdData(values: ContentValues) = ModuleIdData(
        moduleId = values.getAsLong("moduleId") ?: 0,
        createTime = values.getAsLong("createTime") ?: 0,
        updateTime = values.getAsLong("updateTime") ?: 0
    )

    fun toTrackAccountData(values: ContentValues) = TrackAccountData(
        startTime = values.getAsLong("startTime") ?: 0,
        endTime = values.getAsLong("endTime") ?: 0,
        postCount = values.getAsLong("postCount") ?: 0,
        successRequestCount = values.getAsLong("successRequestCount") ?: 0,
        failRequestCount = values.getAsLong("failRequestCount") ?: 0,
        failRequestReason = values.getAsString("failRequestReason") ?: ""
    )

    /** A module config as the JSON text [parseModuleConfig] reads; null for anything else. */
    fun serialize(value: Any): String? = (value as? ModuleConfig)?.let {
        JSONObject().put("moduleId", it.moduleId).put("url", it.url).put("channel", it.channel)
            .put("headProperty", it.headProperty).put("eventProperty", it.eventProperty).toString()
    }

    /** A tracker config as another process sends it to the main one: env, log level, timeout and the build info's values. */
    fun encode(config: NearxTrackHelper.TrackConfig): ContentValues = ContentValues().apply {
        put("env", config.env.name)
        put("logLevel", config.logLevel.name)
        put("timeout", config.timeout)
        config.buildInfo.let {
            put("areaCode", it.areaCode?.name)
            put("clientId", it.clientId)
            put("localIdFromSD", it.localIdFromSD)
            put("openIdA", it.openId?.openIdA)
            put("openIdB", it.openId?.openIdB)
            put("openIdC", it.openId?.openIdC)
            put("region", it.region)
            put("ssoid", it.ssoid)
        }
    }

    /** The config that [encode] wrote. */
    fun toTrackConfig(values: ContentValues): NearxTrackHelper.TrackConfig {
        val buildInfo = object : AppBuildInfo {
            override fun getAreaCode() = values.getAsString("areaCode")?.let { name -> TrackAreaCode.values().firstOrNull { it.name == name } }
            override fun getClientId(): String? = values.getAsString("clientId")
            override fun getLocalIdFromSD(): String? = values.getAsString("localIdFromSD")
            override fun getOpenId() = OpenId(values.getAsString("openIdA"), values.getAsString("openIdB"), values.getAsString("openIdC"))
            override fun getRegion(): String? = values.getAsString("region")
            override fun getSSOID(): String? = values.getAsString("ssoid")
        }
        return NearxTrackHelper.TrackConfig.TrackConfigBuilder()
            .setEnv(TrackEnv.valueOf(values.getAsString("env") ?: TrackEnv.RELEASE.name))
            .setLogLevel(LogLevel.valueOf(values.getAsString("logLevel") ?: LogLevel.LEVEL_NONE.name))
            .setTimeout(values.getAsInteger("timeout") ?: 30000)
            .setBuildInfo(buildInfo)
    }
}
