/*
 * Declares the Retrofit calls of the message center. Each call posts a multipart form whose single
 * "biz_content" part carries the request parameters, and returns an RxJava Observable of the
 * mall's response wrapper, so no request is sent until the Observable is subscribed. The category
 * fetch and the unread count default that part to HttpParameterHelper's default body, so Kotlin
 * callers can invoke them with no arguments. The message list, mark-read and config calls always
 * need a body built by the caller.
 */
package com.heytap.store.message.api

import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.message.data.CommonConfigResponse
import com.heytap.store.message.data.MessageCategoryResponse
import com.heytap.store.message.data.UserMessageModule
import com.heytap.mall.http.response.account.UnreadMessageCountResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MessageService {

    /**
     * The companion has no members, but it lets extension members be declared on
     * MessageService.Companion.
     */
    companion object

    /**
     * 获取新消息中心接口
     */
    @Multipart
    @POST("api/rest/mallapp/account/message/categories/fetch")
    fun getMessageCategoryNew(
        @Part("biz_content") body: RequestBody = HttpParameterHelper.buildDefaultRequestBody()
    ): Observable<HttpMallResponse<List<MessageCategoryResponse>>>

    /**
     * 获取新消息列表
     */
    @Multipart
    @POST("api/rest/mallapp/account/category/messages/fetch")
    fun getMessageListNew(@Part("biz_content") body: RequestBody): Observable<HttpMallResponse<List<UserMessageModule>>>

    /**
     * 设置消息为已读
     */
    @Multipart
    @POST("api/rest/mallapp/account/message/read/update")
    fun setMessageRead(@Part("biz_content") body: RequestBody): Observable<HttpMallResponse<List<Any>>>

    /**
     * 获取未读消息数量
     */
    @Multipart
    @POST("api/rest/mallapp/account/message/new/count/fetch")
    fun getUnreadMessageCount(@Part("biz_content") body: RequestBody = HttpParameterHelper.buildDefaultRequestBody()): Observable<HttpMallResponse<UnreadMessageCountResponse>>

    /**
     * 获取配置
     */
    @Multipart
    @POST("api/rest/mall/common/config/fetch")
    fun getCommonConfig(@Part("biz_content") body: RequestBody): Observable<HttpMallResponse<CommonConfigResponse>>

}
