/*
 * Records the user id in DataCacheHelper once the login-info upload succeeds; the response content
 * is ignored.
 */
package com.heytap.store.home.view.fragment

import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.home.DataCacheHelper
import kotlin.jvm.functions.Function1

class UploadLoginInfoSuccessCallback(private val userId: String) :
    Function1<HttpMallResponse<Any>?, Unit> {

    override fun invoke(response: HttpMallResponse<Any>?) {
        DataCacheHelper.setUserFlag(userId)
    }
}
