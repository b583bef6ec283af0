/*
 * Declares two calls that POST multipart "method" and "biz_content" parts to api/router. One
 * returns a list of ProductConfigResponse and the other a list of StoreProductSaleResponse. Both
 * default "method" to a companion constant and "biz_content" to RequestBodyHelper.defaultBody(),
 * so either part can be overridden by name while the other keeps its default.
 */
package com.heytap.mall.http.api.service

import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.mall.HttpMallResponse
import com.heytap.mall.http.response.mall.home.StoreProductSaleResponse
import com.heytap.mall.http.response.product.ProductConfigResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ProductService {
    companion object {
        /**
         * Default "method" values for the two calls below.
         */
        const val CATEGORY_CONFIG = "mall.category.page.tag.config.fetch"
        const val CATEGORY_GOODS = "mall.category.page.tag.goods.fetch"
    }

    @Multipart
    @POST("api/router")
    fun getProductCategoryConfig(
        @Part("method") method: RequestBody = CATEGORY_CONFIG.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<MutableList<ProductConfigResponse>>>

    @Multipart
    @POST("api/router")
    fun getProductCategoryGoods(
        @Part("method") method: RequestBody = CATEGORY_GOODS.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<MutableList<StoreProductSaleResponse>>>
}
