/*
 * Declares the Retrofit endpoints of the review flow, each returning an RxJava Observable. Every
 * POST is multipart and sends a single biz_content part, which defaults to
 * HttpParameterHelper.buildDefaultRequestBody() when the caller passes none. Each POST path is
 * api/rest/ followed by a companion constant. uploadImage alone is a PUT whose address comes
 * entirely from the caller.
 */
package com.heytap.store.order.models.api

import com.heytap.store.businessbase.bean.BaseResponse
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.order.models.bean.OrderItem
import com.heytap.store.order.models.bean.OrderResponseInfo
import com.heytap.store.order.models.bean.TackInfo
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

interface OrderService {

    @Multipart
    @POST("api/rest/$MALL_ORDER_LIST")
    fun getOrders(@Part("biz_content") request: RequestBody = HttpParameterHelper.buildDefaultRequestBody()): Observable<BaseResponse<OrderResponseInfo>>

    @Multipart
    @POST("api/rest/$MALL_UPLOAD_REVIEW")
    fun uploadReviews(@Part("biz_content") request: RequestBody = HttpParameterHelper.buildDefaultRequestBody()): Observable<BaseResponse<Any>>

    /**
     * Posts to the review status path and returns a map from String keys to lists of OrderItem.
     */
    @Multipart
    @POST("api/rest/$MALL_REVIEW_STATUS")
    fun getOrderByOrderNo(@Part("biz_content") request: RequestBody = HttpParameterHelper.buildDefaultRequestBody()): Observable<BaseResponse<Map<String, List<OrderItem>>>>

    @Multipart
    @POST("api/rest/$LEVIN_TASK_FETCH")
    fun taskQueryV2(@Part("biz_content") request: RequestBody = HttpParameterHelper.buildDefaultRequestBody()): Observable<BaseResponse<ArrayList<TackInfo>>>

    @Multipart
    @POST("api/rest/$MALL_GET_IMAGE_UPLOAD_URL")
    fun getImageUploadUrls(@Part("biz_content") request: RequestBody = HttpParameterHelper.buildDefaultRequestBody()): Observable<BaseResponse<List<String>>>

    @PUT
    fun uploadImage(@Url url: String, @Body imageBody: RequestBody): Observable<Response<ResponseBody>>

    /**
     * Path constants must be const to be used inside the annotations; only the first five are
     * referenced in this interface.
     */
    companion object {
        const val MALL_ORDER_LIST = "review/order/list"
        const val MALL_UPLOAD_REVIEW = "review/submit/list"
        const val MALL_REVIEW_STATUS = "review/order/status"
        const val LEVIN_TASK_FETCH = "levin/user/task/point/query"
        const val MALL_GET_IMAGE_UPLOAD_URL = "review/image/pre/make"
        const val CURRENT_PAGE = "currentPage"
        const val ACTIVITY_TYPE = "activityType"
        const val REVIEW_UPLOAD_KEY = "reviews"
        const val ORDER_NOs = "orderNos"
        const val OBJECT_KEY_LIST = "objectKeyList"
        const val ORDER_TYPE = "type"
    }
}
