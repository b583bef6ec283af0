/*
 * Declares the message and push-registration calls. All but one POST multipart "method" and
 * "biz_content" parts to api/router. uploadOPushInfo instead sends url-encoded form fields to an
 * absolute URL, which Retrofit uses in place of the base URL, and its response is wrapped in
 * HttpMallVIPResponse rather than HttpMallResponse. Every "method" part has a default, but
 * getMessageList and setMessageRead give "biz_content" none, so callers must build it.
 */
package com.heytap.mall.http.api.service

import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.account.message.MessageCategoryResponse
import com.heytap.mall.http.response.account.message.MessageResponse
import com.heytap.mall.http.response.mall.HttpMallResponse
import com.heytap.mall.http.response.mall.HttpMallVIPResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MessageService {
    companion object

    @Multipart
    @POST("api/router")
    fun getMessageCategory(
        @Part("method") method: RequestBody = "mall.account.message.messageTypes.fetch".toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<MutableList<MessageCategoryResponse>>>

    /**
     * Since method has a default and bizContent does not, a caller that keeps the default method
     * must pass bizContent by name.
     */
    @Multipart
    @POST("api/router")
    fun getMessageList(
        @Part("method") method: RequestBody = "mall.account.messages.fetch".toRequestBody(),
        @Part("biz_content") bizContent: RequestBody,
    ): Observable<HttpMallResponse<MutableList<MessageResponse>>>


    @Multipart
    @POST("api/router")
    fun getFcmTopics(
        @Part("method") method: RequestBody = "mall.account.message.topics.fetch".toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<List<String>>>

    @Multipart
    @POST("api/router")
    fun setMessageRead(
        @Part("method") method: RequestBody = "mall.account.message.read.update".toRequestBody(),
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<MutableList<Any>>>

    /**
     * Every field is required and non-null in Kotlin. The three openId[...] keys go out as
     * separate form fields under those bracketed names, which Retrofit percent-encodes in the body
     * because encoded is not set.
     */
    @FormUrlEncoded
    @POST("https://im.mall.example/api/2.0/user/regid/bind")
    fun uploadOPushInfo(
        @Field("regId") registerId: String,
        @Field("regionCode") regionCode: String,
        @Field("merchantCode") merchantCode: String,
        @Field("appId") appId: String,
        @Field("packageName") packageName: String,
        @Field("openId[GUID]") guid: String,
        @Field("openId[OUID]") ouid: String,
        @Field("openId[DUID]") duid: String
    ): Observable<HttpMallVIPResponse<Any>>

    @Multipart
    @POST("api/router")
    fun uploadFcmToken(
        @Part("method") method: RequestBody = "mall.fcm.token.push".toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<Any>>
}
