/*
 * Declares Retrofit multipart POST endpoints for category page config, category goods,
 * sub-category product cards and personal settings, each returning an RxJava Observable of a mall
 * response. Each URL appends a companion path constant to "api/rest". Bodies default to the
 * helper's default request body, and the two settings calls also send their own path as a "method"
 * part.
 */
package com.heytap.store.product.http.api

import com.heytap.store.base.core.bean.HttpMallResponse
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.product.http.response.category.CategoryConfigResponse
import com.heytap.store.product.http.response.category.CategoryPageResponse
import com.heytap.store.product.http.response.category.CategoryResponseBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CategoryService {


    @Multipart
    @POST("api/rest$FIND_CONFIG")
    fun getFindConfig(@Part("biz_content") bizContent: RequestBody = HttpParameterHelper.buildDefaultRequestBody())
            : Observable<com.heytap.store.businessbase.http.response.HttpMallResponse<CategoryConfigResponse?>>


    @Multipart
    @POST("api/rest$FIND_GOODS")
    fun getFindGoods(@Part("biz_content") bizContent: RequestBody = HttpParameterHelper.buildDefaultRequestBody())
            : Observable<com.heytap.store.businessbase.http.response.HttpMallResponse<CategoryPageResponse?>>

    /**
     * The method part repeats the path used in the URL; RequestBody.create with a null media type
     * sends it without a content type.
     */
    @Multipart
    @POST("api/rest$MALL_PERSONAL_SETTING_UPDATE")
    fun saveNpsSetting(
        @Part("method") method: RequestBody = RequestBody.create(null, MALL_PERSONAL_SETTING_UPDATE),
        @Part("biz_content") params: RequestBody = HttpParameterHelper.buildDefaultRequestBody()
    ): Observable<HttpMallResponse<Any?>>

    /**
     * Unlike the update call, the response payload is typed as a nullable String rather than Any.
     */
    @Multipart
    @POST("api/rest$MALL_PERSONAL_SETTING_FETCH")
    fun fetchNpsSetting(
        @Part("method") method: RequestBody = RequestBody.create(null, MALL_PERSONAL_SETTING_FETCH),
        @Part("biz_content") params: RequestBody = HttpParameterHelper.buildDefaultRequestBody()
    ): Observable<HttpMallResponse<String?>>

    /**
     * Like the config and goods calls, this one names the businessbase HttpMallResponse in full,
     * whereas the two settings calls use the imported core one.
     */
    @Multipart
    @POST("api/rest$NEW_SUB_FIND_GOODS")
    fun getCategoryProduct(@Part("biz_content") bizContent: RequestBody = HttpParameterHelper.buildDefaultRequestBody()): Observable<com.heytap.store.businessbase.http.response.HttpMallResponse<List<CategoryResponseBean>>>

    companion object {
        const val FIND_CONFIG = "/mall/category/page/config/v2/fetch"
        const val FIND_GOODS = "/mallapp/category/goods/fetch"
        const val NEW_SUB_FIND_GOODS = "/mall/category/page/sub/goods/product/card/fetch"
        const val MALL_PERSONAL_SETTING_UPDATE = "/mall/personal/setting/update"
        const val MALL_PERSONAL_SETTING_FETCH = "/mall/personal/setting/fetch"
    }

}
