/*
 * Declares the Retrofit endpoints for the support section, each returning an RxJava Observable of
 * a HttpMallResponse wrapper. Every call is a multipart POST to the same api/router path, so the
 * server tells them apart by the "method" part, whose values are the companion constants, while
 * "biz_content" carries the payload. Only getSupportLayoutFetch fills both parts in by itself.
 */
package com.heytap.mall.http.api.service

import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.mall.HttpMallResponse
import com.heytap.mall.http.response.mall.support.SupportLayoutResponse
import com.heytap.mall.http.response.support.DeviceEntity
import com.heytap.mall.http.response.support.InsuranceResponse
import com.heytap.mall.http.response.support.StoreInfoResponse
import com.heytap.mall.http.response.support.SupportPageLayoutResponse
import com.heytap.mall.http.response.support.WarrantyResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface SupportService {

    /**
     * Router method names sent as the "method" part; apart from SUPPORT_LAYOUT_FETCH, which is the
     * default in getSupportLayoutFetch, callers must pass the matching one themselves.
     */
    companion object {
        const val SUPPORT_LAYOUT_FETCH = "mall.support.layout.fetch"
        const val SUPPORT_LAYOUT = "mallapp.support.layout.fetch"
        const val NEAREST_SERVICE_CENTER = "mallapp.common.nearest.store.get"

        const val DEVICE_LIST = "mallapp.support.my.devices.get"
        const val INSURANCE_INFO = "mallapp.support.device.insurances.get"
        const val WARRANTY_INFO = "mallapp.support.device.warranty.get"
    }

    /**
     * Can be called with no arguments: the method part defaults to SUPPORT_LAYOUT_FETCH and the
     * body to RequestBodyHelper.defaultBody().
     */
    @POST("api/router")
    @Multipart
    fun getSupportLayoutFetch(
        @Part("method") method: RequestBody = SUPPORT_LAYOUT_FETCH.toRequestBody(),
        @Part("biz_content") bizContent: RequestBody = RequestBodyHelper.defaultBody()
    ): Observable<HttpMallResponse<SupportLayoutResponse>>

    @POST("api/router")
    @Multipart
    fun getSupportLayout(
        @Part("method") method: RequestBody,
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<SupportPageLayoutResponse>>

    @POST("api/router")
    @Multipart
    fun getNearestStore(
        @PartMap param: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<HttpMallResponse<StoreInfoResponse>>

    @POST("api/router")
    @Multipart
    fun getDeviceList(
        @Part("method") method: RequestBody,
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<List<DeviceEntity>>>

    @POST("api/router")
    @Multipart
    fun getDeviceInsuranceInfo(
        @Part("method") method: RequestBody,
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<List<InsuranceResponse>>>

    @POST("api/router")
    @Multipart
    fun getWarrantyInfo(
        @Part("method") method: RequestBody,
        @Part("biz_content") bizContent: RequestBody
    ): Observable<HttpMallResponse<WarrantyResponse>>
}
