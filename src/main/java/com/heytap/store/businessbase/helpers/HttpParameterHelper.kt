/*
 * Builds OkHttp request bodies from key/value pairs. When the service locator supplies an
 * AppService, that service builds the body from the pairs; otherwise the pairs are put in a map
 * and serialized to JSON.
 */
package com.heytap.store.businessbase.helpers

import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.businessbase.services.AppService
import locator.ServiceLocator
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class HttpParameterHelper private constructor() {
    companion object {
        /**
         * Resolved once on first use; Kotlin's lazy caches even a null result, so a service
         * registered later is not picked up.
         */
        private val appServiceLazy: Lazy<AppService?> = lazy {
            ServiceLocator.getInstance().getService(AppService::class.java)
        }

        fun getAppService(): AppService? = appServiceLazy.value

        private val instanceLazy: Lazy<HttpParameterHelper> = lazy { HttpParameterHelper() }

        @JvmStatic
        fun buildRequestBody(vararg businessPair: Pair<String, Any?>): RequestBody {
            val requestBody: RequestBody
            val appService = getAppService()
            if (appService != null) {
                requestBody = appService.createRequestParameters(*(businessPair as Array<out Pair<String, Any>>))
            } else {
                // No AppService available: serialize the pairs to JSON directly
                val body: Map<String, Any?> = mapOf(*businessPair)
                // With duplicate keys, mapOf keeps the last value.
                requestBody = Gsons.toJson(body).toRequestBody()
            }
            return requestBody
        }

        @JvmStatic
        fun buildDefaultRequestBody() = buildRequestBody()
    }
}
