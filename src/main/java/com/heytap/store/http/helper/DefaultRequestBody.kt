package com.heytap.store.http.helper

import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.businessbase.bean.getAppService
import com.heytap.store.config.BuildConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The biz_content of the store's API requests: the public parameters that every request carries (device type and
 * the store view of the current country) plus the request's own fields, as JSON.
 */
object DefaultRequestBody {
    private val JSON = "application/json; charset=utf-8".toMediaType()

    @JvmStatic
    fun publicParameters(): MutableMap<String, Any> = linkedMapOf(
        "deviceType" to BuildConfig.DEVICE_TYPE.toString(),
        "storeViewCode" to (getAppService()?.getCurrentStoreViewCode() ?: ""),
    )

    /** The public parameters with the given fields (a field of the same name replaces a public one). */
    @JvmStatic
    fun requestParameters(vararg fields: Pair<String, Any?>): RequestBody {
        val body = publicParameters()
        fields.forEach { (name, value) -> if (value != null) body[name] = value }
        return Gsons.toJson(body).toRequestBody(JSON)
    }

    @JvmStatic
    fun create(vararg fields: Pair<String, Any?>): RequestBody = requestParameters(*fields)

    @JvmStatic
    fun of(vararg fields: Pair<String, Any?>): RequestBody = requestParameters(*fields)

    @JvmStatic
    fun defaultBody(): RequestBody = requestParameters()

    @JvmStatic
    fun defaultParameters(): RequestBody = requestParameters()

    @JvmStatic
    fun defaultParametersString(): String = Gsons.toJson(publicParameters())
}
