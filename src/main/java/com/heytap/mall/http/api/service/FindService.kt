/*
 * Declares two router calls for the find page: its configuration and its goods. Both are fully
 * defaulted, so they can be called with no arguments. Each returns a list inside HttpMallResponse.
 */
package com.heytap.mall.http.api.service

import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.mall.HttpMallResponse
import com.heytap.mall.http.response.mall.find.FindConfigResponse
import com.heytap.mall.http.response.mall.home.StoreProductSaleResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FindService {

    /**
     * The default body carries no extra fields, so the server decides which configuration entries
     * to return.
     */
    @Multipart
    @POST("api/router")
    fun getFindConfig(
        @Part("method") method: RequestBody = FIND_CONFIG.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<List<FindConfigResponse>>>

    /**
     * The goods reuse StoreProductSaleResponse, so code changing that type affects both this page
     * and the home page. A filtered request needs its own bizContent.
     */
    @Multipart
    @POST("api/router")
    fun getFindGoods(
        @Part("method") method: RequestBody = FIND_GOODS.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<List<StoreProductSaleResponse>>>

    /**
     * The names are kept as constants so that other code can build the same requests by hand.
     */
    companion object {
        /** 获取发现页配置 */
        const val FIND_CONFIG = "mall.category.page.config.fetch"
        /** 获取发现页商品数据 */
        const val FIND_GOODS = "mall.category.page.goods.fetch"
    }
}
