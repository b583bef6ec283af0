/*
 * Unwraps a mall HTTP response to its data payload, as a function value usable in a mapping step;
 * it yields null when the response has no data.
 */
package com.heytap.store.home.viewmodels

import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.home.http.response.HomepageCommonModuleResponse

internal object CommonModuleDataMapper : (HttpMallResponse<HomepageCommonModuleResponse>) -> HomepageCommonModuleResponse? {
    override fun invoke(value: HttpMallResponse<HomepageCommonModuleResponse>): HomepageCommonModuleResponse? {
        return value.data
    }
}
