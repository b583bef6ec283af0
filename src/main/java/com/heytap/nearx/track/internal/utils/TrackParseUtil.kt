/*
 * Moves tracking data between JSON and Kotlin objects by reflection, and builds the shared header
 * sent with a module's events. convertToInstance fills each declared field of a new instance
 * through getValueByType, which picks a typed getter from the field's class. The other two helpers
 * copy annotated field values into a JSONObject under a key taken from the annotation or the field
 * name. packCommonHead chains a config lookup and an NTP time lookup before assembling the header.
 */
package com.heytap.nearx.track.internal.utils

import android.text.TextUtils
import com.heytap.baselib.database.annotation.DbColumn
import com.heytap.nearx.track.common.log.TrackLog
import com.heytap.nearx.track.internal.common.JsonObjectWrapper
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.common.content.ContextManager
import com.heytap.nearx.track.internal.common.ntp.NtpHelper
import com.heytap.nearx.visulization_assist.FieldLabel
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description Track数据处理工具类
 */
object TrackParseUtil {

    /**
     * Reads key with the getter that matches a field's class. Types not listed give null, and any
     * exception is logged and also gives null, so callers cannot tell a failed read from a skipped
     * field.
     */
    private fun getValueByType(
        jsonObject: JsonObjectWrapper,
        key: String,
        type: Class<*>
    ): Any? {
        try {
            return when (type) {
                Int::class.java, Integer.TYPE -> jsonObject.getInt(key)
                Long::class.java, java.lang.Long.TYPE -> jsonObject.getLong(key)
                Double::class.java, java.lang.Double.TYPE -> jsonObject.getDouble(key)
                Float::class.java, java.lang.Float.TYPE -> jsonObject.getFloat(key)
                String::class.java -> jsonObject.getString(key)
                // Booleans are stored as integers: only 1 reads as true, and any other number
                // reads as false.
                java.lang.Boolean.TYPE, Boolean::class.java -> jsonObject.getInt(key) == 1
                MutableList::class.java -> {
                    val content = jsonObject.getString(key)
                    if (TextUtils.isEmpty(content)) {
                        null
                    } else {
                        // Splits on semicolons and drops trailing empty pieces, so "a;b;" gives
                        // [a, b], while "a;;b" keeps its middle empty entry as [a, , b].
                        listOf(*content!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
                    }
                }
                else -> return null
            }
        } catch (e: Exception) {
            TrackLogger.warn(
                context = TrackLog.getLogger(),
                tag = "TrackParseUtil",
                msg = "getValueFromCursor error=$e"
            )
        }
        return null
    }

    /**
     * Returns null only when no instance can be created; unparsable JSON still returns the new
     * instance with its default field values.
     */
    fun <T> convertToInstance(src: String, convertType: Class<T>): T? {
        val clazz = ReflectionHelper.newInstance(convertType)
        clazz?.run {
            var jsonObject: JsonObjectWrapper? = null
            try {
                jsonObject = JsonObjectWrapper.parse(src)
            } catch (e: JSONException) {
                TrackLogger.debug(
                    context = TrackLog.getLogger(),
                    tag = "TrackParseUtil",
                    msg = "convertToClassInstanceByField error=[${TrackLog.stackTrace(
                        e
                    )}]"
                )
            }

            jsonObject?.run {
                // Visits only fields declared on convertType itself, not inherited ones, and uses
                // each field name directly as the JSON key.
                convertType.declaredFields.forEach { field ->
                    val key = field.name
                    val value: Any? = getValueByType(this, key, field.type)
                    // A null value leaves the field at the value the new instance was created
                    // with.
                    if (value != null) {
                        // Each caught reflection error is logged and skipped, so one bad field
                        // does not stop the rest from being filled.
                        try {
                            ReflectionHelper.setFieldValue(convertType, key, clazz, value as Any)
                        } catch (e: NoSuchFieldException) {
                            TrackLogger.debug(
                                context = TrackLog.getLogger(),
                                tag = "TrackParseUtil",
                                msg = "convertToClassInstanceByField NoSuchFieldException error=[${TrackLog.stackTrace(
                                    e
                                )}]"
                            )
                        } catch (e: ClassNotFoundException) {
                            TrackLogger.debug(
                                context = TrackLog.getLogger(),
                                tag = "TrackParseUtil",
                                msg = "convertToClassInstanceByField ClassNotFoundException error=[${TrackLog.stackTrace(
                                    e
                                )}]"
                            )
                        } catch (e: IllegalAccessException) {
                            TrackLogger.debug(
                                context = TrackLog.getLogger(),
                                tag = "TrackParseUtil",
                                msg = "convertToClassInstanceByField IllegalAccessException error=[${TrackLog.stackTrace(
                                    e
                                )}]"
                            )
                        }
                    }
                }
            }
            return clazz as T
        }
        return clazz
    }

    @Throws(IllegalAccessException::class, JSONException::class)
    fun toJsonByColumnName(target: Any, prefix: String = "$"): JSONObject {
        val json = JSONObject()
        target.javaClass.declaredFields.forEach {
            it.getAnnotation(DbColumn::class.java)?.run {
                val key = if (dbColumnName.isEmpty()) "$prefix${it.name}" else dbColumnName
                // Lets private fields be read. Without it, get would throw IllegalAccessException,
                // which this method passes on to its caller.
                it.isAccessible = true
                val value = it.get(target)
                // A null field value leaves no entry, because org.json's put removes the key when
                // the value is null.
                json.put(key, value)
            }
        }
        return json
    }

    /**
     * 将对象及其父类中带有[FieldLabel]注解的属性字段的key-value映射到container中
     *
     * @param o Object
     * @param container JSONObject
     */
    fun fillJsonByFieldLabel(o: Any?, container: JSONObject) {
        o?.run {
            var currentClazz: Class<*> = javaClass
            do {
                for (field in currentClazz.declaredFields) {
                    field.getAnnotation(FieldLabel::class.java)?.run {
                        // Reads the label's own value here, before the local value below shadows
                        // that name; an empty label falls back to the field name.
                        val key = value.takeIf { it.isNotEmpty() } ?: field.name
                        field.isAccessible = true
                        val value = field.get(o)
                        container.put(key, value)
                    }
                }
                // Walks from the runtime class up to, but not into, Any. Subclasses are visited
                // first, so a superclass field with the same key overwrites the subclass entry in
                // container.
                currentClazz = currentClazz.superclass as Class<*>
            } while (currentClazz != Any::class.java)
        }
    }

    /**
     * Builds the common header for moduleId and hands it over only through callBack, from inside
     * the config and NTP callbacks, so callers must take the result from there rather than from a
     * return value.
     */
    fun packCommonHead(
        moduleId: Long,
        callBack: (JSONObject) -> Unit
    ) {
        ContextManager.instance.getTrackContextConfig(moduleId) { config ->
            NtpHelper.getTime { ntpTimeOffset: Long ->
                val json = JSONObject()
                AppContextHolder.application.also {
                    // 提供SDK使用方的自身的版本号
                    json.put("\$appVersion", PhoneMsgUtil.versionName)
                    json.put("\$appPackage", it.packageName)
                    json.put("\$moduleId", moduleId.toString())
                    json.put("\$clientId", PhoneMsgUtil.clientId)
                    json.put("\$localId", PhoneMsgUtil.localIdFromSd)
                    json.put("\$ssoid", PhoneMsgUtil.ssoid)
                    json.put("\$appUuid", PhoneMsgUtil.appUuid)
                    json.put("\$access", AccessHelper.getAccess(it))
                    json.put("\$multiUserId", PhoneMsgUtil.multiDeviceSn)
                    json.put("\$guid", PhoneMsgUtil.openIdB)
                    json.put("\$duid", PhoneMsgUtil.openIdC)
                    json.put("\$ouid", PhoneMsgUtil.openIdA)
                    json.put("\$brand", PhoneMsgUtil.marketBrand)
                    json.put("\$model", PhoneMsgUtil.model)
                    json.put("\$platform", PhoneMsgUtil.platformType)
                    json.put("\$osVersion", PhoneMsgUtil.osVersion)
                    json.put("\$romVersion", PhoneMsgUtil.displayId)
                    json.put(
                        "\$sdkPackageName",
                        "com.heytap.nearx.track"
                    )
                    json.put(
                        "\$sdkVersion",
                        10103
                    )
                    // config may be null here, in which case $channel and $headExtField get no
                    // entry, since put drops keys whose value is null.
                    json.put("\$channel", config?.channel)
                    json.put("\$androidVersion", PhoneMsgUtil.osRelease)
                    json.put("\$carrier", PhoneMsgUtil.getOperatorType(it))
                    json.put("\$postTime", ntpTimeOffset)
                    json.put("\$region", PhoneMsgUtil.region)
                    json.put("\$appName", PhoneMsgUtil.appName)
                    json.put(
                        "\$headExtField",
                        config?.headProperty
                    )

                    // $extraInfo is added only when ExtraInformationManager reports it available,
                    // so consumers must allow it to be missing.
                    if (ExtraInformationManager.isAvailable()) {
                        json.put("\$extraInfo", ExtraInformationManager.toJson())
                    }

                    callBack.invoke(json)
                }
            }
        }
    }
}
