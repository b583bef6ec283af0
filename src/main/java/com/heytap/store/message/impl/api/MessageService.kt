/*
 * Retrofit declaration of the message-centre calls. Every call is a multipart POST to the same
 * "api/router" path. The "method" part names the server operation and the "biz_content" part
 * carries its parameters. Each call returns an RxJava Observable that emits the wrapped response
 * once subscribed.
 */
package com.heytap.store.message.impl.api

import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.message.impl.data.CommonConfigResponse
import com.heytap.store.message.impl.data.MessageCategoryResponse
import com.heytap.store.message.impl.data.MessageCount
import com.heytap.store.message.impl.data.UserMessageModule
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MessageService {
    companion object {

    }

    /**
     * params has no default, so callers must build biz_content. The wrapper type here is the
     * businessbase HttpMallResponse, not the base.core.bean one used by the other calls.
     */
    @Multipart
    @POST("api/router")
    fun getCommonConfig(
        @Part("method") method: RequestBody = "mall.common.config.fetch".toRequestBody(),
        @Part("biz_content") params: RequestBody
    ): Observable<HttpMallResponse<CommonConfigResponse>>

    /**
     * Both parts have defaults, so Kotlin callers can call this with no arguments and get the
     * default body from HttpParameterHelper.
     */
    @Multipart
    @POST("api/router")
    fun getMessageCategory(
        @Part("method") method: RequestBody = "mallapp.account.message.categories.fetch".toRequestBody(),
        @Part("biz_content") params: RequestBody = HttpParameterHelper.buildDefaultRequestBody()
    ): Observable<com.heytap.store.base.core.bean.HttpMallResponse<MutableList<MessageCategoryResponse>>>

    /**
     * Callers must supply biz_content, for example which category to fetch. The reply is a mutable
     * list of UserMessageModule.
     */
    @Multipart
    @POST("api/router")
    fun getMessageListNew(
        @Part("method") method: RequestBody = "mallapp.account.category.messages.fetch".toRequestBody(),
        @Part("biz_content") params: RequestBody
    ): Observable<com.heytap.store.base.core.bean.HttpMallResponse<MutableList<UserMessageModule>>>

    /**
     * The payload type is Any?, so callers learn the outcome only through the wrapper's own
     * fields.
     */
    @Multipart
    @POST("api/router")
    fun setMessageRead(
        @Part("method") method: RequestBody = "mallapp.account.message.read.update".toRequestBody(),
        @Part("biz_content") params: RequestBody
    ): Observable<com.heytap.store.base.core.bean.HttpMallResponse<Any?>>

    /**
     * Like getMessageCategory, both parts default, so a plain no-argument call fetches the
     * new-message count.
     */
    @Multipart
    @POST("api/router")
    fun getMessageCount(
        @Part("method") method: RequestBody = "mallapp.account.message.new.count.fetch".toRequestBody(),
        @Part("biz_content") params: RequestBody = HttpParameterHelper.buildDefaultRequestBody()
    ): Observable<com.heytap.store.base.core.bean.HttpMallResponse<MessageCount>>
}
