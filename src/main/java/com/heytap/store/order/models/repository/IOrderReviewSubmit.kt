package com.heytap.store.order.models.repository

import com.heytap.store.businessbase.bean.BaseResponse
import com.heytap.store.order.models.bean.Review
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

/**
 *@description 批量上传点评接口
 */
interface IOrderReviewSubmit {
    /**
     * 批量上传点评
     */
    fun uploadReviews(reviews: List<Review>): Observable<BaseResponse<Any>>

    /**
     * 申请图片上传地址
     */
    fun requestImageUrls(fileNames: List<String>): Observable<BaseResponse<List<String>>>

    /**
     * 上传图片
     */
    fun uploadImg(file: File, url: String): Observable<Response<ResponseBody>>
}
