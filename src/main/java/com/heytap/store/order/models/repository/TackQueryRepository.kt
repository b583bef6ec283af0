/*
 * Queries review tasks by posting a fixed activityType and appId to OrderService.taskQueryV2 on
 * the IO scheduler. queryReviewedTack only delegates to queryTack.
 */
package com.heytap.store.order.models.repository

import app.network.RetrofitManager
import com.heytap.store.businessbase.bean.BaseResponse
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.order.models.api.OrderService
import com.heytap.store.order.models.bean.TackInfo
import io.reactivex.Observable
import schedulers.IoScheduler
import kotlin.Pair
import java.util.ArrayList

class TackQueryRepository : ITackQuery {
    /**
     * 查询评价任务
     */
    fun queryTack(): Observable<BaseResponse<ArrayList<TackInfo>>> {

        // Both values are constants, so every call sends the same body.
        val params = HttpParameterHelper.buildRequestBody(
            Pair("activityType", 43),
            Pair("appId", "YOUR_APP_ID")
        )
        return RetrofitManager.create2(OrderService::class.java)
            .taskQueryV2(params)
            .subscribeOn(IoScheduler.io())
    }

    override fun queryReviewedTack(): Observable<BaseResponse<ArrayList<TackInfo>>> {
       return queryTack()
    }

}
