/*
 * Declares Retrofit multipart POST endpoints for search suggestions, product search and search
 * page detail. The suggestion and search calls need the caller's biz_content, send their own path
 * as a method part and return raw response beans. The page-detail call defaults its body and wraps
 * its result in a mall response.
 */
package com.heytap.store.product.http.api

import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.product.http.response.search.SearchAssResponseBean
import com.heytap.store.product.http.response.search.SearchPageDetailResponse
import com.heytap.store.product.http.response.search.SearchResponseBean
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SearchService {


    @Multipart
    @POST("api/rest/$MALL_SEARCH_LENOVO")
    fun getAssociationWords(
            @Part("method") method: RequestBody = MALL_SEARCH_LENOVO.toRequestBody(),
            @Part("biz_content") params: RequestBody): Observable<SearchAssResponseBean>


    @Multipart
    @POST("api/rest/$MALL_SEARCH_PRODUCT")
    fun search(@Part("method") method: RequestBody = MALL_SEARCH_PRODUCT.toRequestBody(),
               @Part("biz_content") params: RequestBody): Observable<SearchResponseBean>



    @Multipart
    @POST("api/rest/$MALL_SEARCH_PAGE_DETAIL")
    fun getPageDetail(@Part("biz_content") bizContent: RequestBody = HttpParameterHelper.buildDefaultRequestBody())
            : Observable<HttpMallResponse<SearchPageDetailResponse?>>

    companion object {
        const val MALL_SEARCH_LENOVO = "mall/search/new/suggest"
        const val MALL_SEARCH_PRODUCT = "mall/search/product"
        const val MALL_SEARCH_PAGE_DETAIL = "mall/search/page/detail"

       // Unlike the constants above, these three are not endpoint paths.
       const val SEARCH_FILTER_FIELD = "filterGroupQuery"
       const val SEARCH_KEY_WORD = "keyword"
       const val SEARCH_PRODUCT_CODE = "productCodes"
    }

}
