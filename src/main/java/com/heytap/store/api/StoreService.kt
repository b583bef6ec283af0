package com.heytap.store.api

import com.heytap.store.http.response.mall.HttpMallResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** Store endpoints: reporting a finished task activity (a share that earns a reward). */
interface StoreService {

    companion object {
        const val TASK_ACTIVITY_FINISH = "/mallapp/task/activity/finish"
    }

    @Multipart
    @POST("api/rest$TASK_ACTIVITY_FINISH")
    fun getTaskActivityFinishV2(@Part("biz_content") body: RequestBody): Observable<HttpMallResponse<Any>>
}
