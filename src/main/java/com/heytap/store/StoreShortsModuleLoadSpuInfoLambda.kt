/*
 * Identity mapping, as one shared object, that returns the same HttpMallResponse instance it
 * receives.
 */
package com.heytap.store

import com.heytap.store.businessbase.http.response.HttpMallResponse

internal object StoreShortsModuleLoadSpuInfoLambda : (HttpMallResponse<Any>) -> HttpMallResponse<Any> {
    override fun invoke(response: HttpMallResponse<Any>): HttpMallResponse<Any> {
        return response
    }
}
