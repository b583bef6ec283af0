/*
 * Declares two Retrofit multipart POSTs under "api/rest" for category tag configuration and
 * category goods. Each emits an RxJava Observable of a mall response wrapping a list, and both
 * fill their biz_content part by default in the same way.
 */
package com.heytap.store.product.http.api

import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.product.http.response.category.StoreProductSaleResponse
import com.heytap.store.product.http.response.product.ProductConfigResponse
import io.reactivex.Observable
import locator.ServiceLocator
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ProductService {
    @Multipart
    @POST("api/rest$CATEGORY_CONFIG")
    fun getProductCategoryConfig(@Part("biz_content")
                                 bizContent: RequestBody
                                 = ServiceLocator.Companion.getInstance().getService(AppService::class.java)?.createDefaultParameters()
                                 ?: RequestBody.create(null, ""))

    : Observable<HttpMallResponse<List<ProductConfigResponse?>?>>


    @Multipart
    @POST("api/rest$CATEGORY_GOODS")
    fun getProductCategoryGoods(
        @Part("biz_content")
        bizContent: RequestBody = ServiceLocator.Companion.getInstance().getService(AppService::class.java)?.createDefaultParameters()
                ?: RequestBody.create(null, "")
    )
            : Observable<HttpMallResponse<List<StoreProductSaleResponse>>>

    companion object {
        const val CATEGORY_CONFIG = "/mall/category/page/tag/config/fetch"
        const val CATEGORY_GOODS = "/mall/category/page/goods/fetch"
    }
}
