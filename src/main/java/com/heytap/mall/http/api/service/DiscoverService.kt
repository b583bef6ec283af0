/*
 * Declares router calls for the discover page: its module list, and the contents and list of
 * topics. The method names are written inline as defaults instead of as companion constants.
 */
package com.heytap.mall.http.api.service

import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.discover.TopicResponse
import com.heytap.mall.http.response.mall.HttpMallResponse
import com.heytap.mall.http.response.mall.ModuleResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * In getTopicContent and getTopicList a defaulted parameter comes before a required one. Kotlin
 * callers must therefore name bizContent to keep the default method name. For example,
 * getTopicList(bizContent = body) works, while getTopicList(body) would fill the method part and
 * fail to compile.
 */
interface DiscoverService {

    /** 获取发现页模块列表 */
    @Multipart
    @POST("api/router")
    fun getDiscoverModule(
        @Part("method") method: RequestBody = "mallapp.discover.list.fetch".toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<List<ModuleResponse>>>

    /** 获取专题模块内容 */
    @Multipart
    @POST("api/router")
    fun getTopicContent(
        @Part("method") method: RequestBody = "mallapp.topic.module.info.fetch".toRequestBody(),
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<TopicResponse>>

    /**
     * 获取专题列表
     */
    @Multipart
    @POST("api/router")
    fun getTopicList(
        @Part("method") method: RequestBody = "mallapp.topic.list.fetch".toRequestBody(),
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<List<ModuleResponse>>>

    /**
     * Declared with no members, this still gives the interface a Companion object that extension
     * functions can target.
     */
    companion object
}
