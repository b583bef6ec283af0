package com.heytap.store.order.models.repository

import com.heytap.store.businessbase.bean.BaseResponse
import com.heytap.store.order.models.bean.TackInfo
import io.reactivex.Observable
import java.util.ArrayList

/**
 * 任务查询接口
 */
interface ITackQuery {
    /**
     * 查询点评任务
     */
    fun queryReviewedTack(): Observable<BaseResponse<ArrayList<TackInfo>>>
}
