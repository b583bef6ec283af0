/*
 * Turns each HttpMallResponse into a JSON string using a new Gson instance, then hands that string
 * to the wrapped callback.
 */
package com.heytap.store

import com.google.gson.Gson
import com.heytap.store.businessbase.http.response.HttpMallResponse

internal class StoreShortsModuleLoadSpuInfoCallbackLambda(
    private val callback: (String) -> Unit
) : (HttpMallResponse<Any>) -> Unit {
    override fun invoke(response: HttpMallResponse<Any>) {
        callback(Gson().toJson(response))
    }
}
