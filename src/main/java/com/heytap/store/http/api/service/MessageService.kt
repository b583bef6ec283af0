/*
 * Declares Retrofit endpoints for registering push tokens and fetching push topics. Each returns a
 * cold RxJava Observable, so no request is sent until it is subscribed.
 */
package com.heytap.store.http.api.service

import com.heytap.store.http.helper.DefaultRequestBody
import com.heytap.store.http.response.mall.HttpMallResponse
import com.heytap.store.http.response.mall.HttpMallVIPResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface MessageService {

    /**
     * Sends the same biz_content upload as uploadFcmToken, but posts it under the basex path
     * instead of mallapp.
     */
    @Multipart
    @POST("api/rest/basex/fcm/token/push")
    fun uploadFcmTokenNew(
        @Part("biz_content") requestBody: RequestBody ): Observable<HttpMallResponse<Any>>

    /**
     * The whole target comes from url, and the named fields are sent form-encoded. The result uses
     * the VIP response wrapper rather than HttpMallResponse.
     */
    @FormUrlEncoded
    @POST()
    @JvmSuppressWildcards
    fun uploadOPushInfo(
        @Url url:String,
        @Field("regId") token:String,
        @Field("regionCode")regionCode:String,
        @Field("merchantCode")merchantCode:String,
        @Field("appId")appId:String,
        @Field("packageName")packageName:String,
        @Field("openId[GUID]")guid:String,
        @Field("openId[OUID]")ouid:String,
        @Field("openId[DUID]")duid:String,
    ): Observable<HttpMallVIPResponse<Any>>

    @Multipart
    @POST("api/rest/mallapp/fcm/token/push")
    fun uploadFcmToken(@Part("biz_content") requestBody: RequestBody): Observable<HttpMallResponse<Any>>

    /**
     * Kotlin callers may omit the body, and the default body is then sent.
     */
    @Multipart
    @POST("api/rest/mallapp/account/message/topics/fetch")
    fun getFcmTopics(
        @Part("biz_content") requestBody: RequestBody =DefaultRequestBody.defaultBody()
    ): Observable<HttpMallResponse<List<String>>>

    companion object
}
