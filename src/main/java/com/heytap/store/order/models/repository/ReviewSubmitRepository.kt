/*
 * Submits reviews and their images. Review lists and image file names are posted through
 * OrderService as request bodies, and each image file is uploaded to a url given by the caller.
 * All three calls return Observables subscribed on the IO scheduler, so each request starts only
 * when something subscribes.
 */
package com.heytap.store.order.models.repository

import app.network.RetrofitManager
import com.heytap.store.businessbase.bean.BaseResponse
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.order.models.api.OrderService
import com.heytap.store.order.models.bean.Review
import io.reactivex.Observable
import schedulers.IoScheduler
import kotlin.Pair
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.util.concurrent.TimeUnit

class ReviewSubmitRepository : IOrderReviewSubmit {

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .callTimeout(3000, TimeUnit.MICROSECONDS)
            .build()
    }


    override fun uploadReviews(reviews: List<Review>): Observable<BaseResponse<Any>> {
        val params = HttpParameterHelper.buildRequestBody(Pair("reviews", reviews))
        return RetrofitManager.create2(OrderService::class.java)
            .uploadReviews(params).subscribeOn(IoScheduler.io())
    }

    override fun requestImageUrls(fileNames: List<String>): Observable<BaseResponse<List<String>>> {
        // File names go out under the key objectKeyList, and the response carries a list of
        // strings.
        val params = HttpParameterHelper.buildRequestBody(Pair("objectKeyList", fileNames))
        return RetrofitManager.create2(OrderService::class.java)
            .getImageUploadUrls(params).subscribeOn(IoScheduler.io())
    }

    override fun uploadImg(file: File, url: String): Observable<Response<ResponseBody>> {
        // The url argument goes to uploadImage on each call, next to a fixed base URL given to
        // create2. The file becomes the body with media type image/jpeg.
        return RetrofitManager.create2(OrderService::class.java, "http://www.dummy.com/")
            .uploadImage(url,  file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            .subscribeOn(IoScheduler.io())
    }
}
