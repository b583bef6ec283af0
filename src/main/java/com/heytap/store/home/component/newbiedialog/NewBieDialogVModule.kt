/*
 * Requests a newbie coupon for one activity code. The view model builds a request body from that
 * code and returns the HomeService call as an Observable that subscribes on the IO scheduler.
 */
package com.heytap.store.home.component.newbiedialog

import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.home.http.api.HomeService
import com.heytap.store.home.http.response.NewbieReceiveResponse
import com.heytap.store.platform.mvvm.BaseViewModel
import io.reactivex.Observable
import schedulers.IoScheduler
import app.network.RetrofitManager

class NewBieDialogVModule : BaseViewModel() {

    /**
     * The body carries a single activityCode pair. Subscription runs on IoScheduler.io(), and the
     * caller decides where results are observed.
     */
    fun getNewBieData(activityCode: String): Observable<HttpMallResponse<NewbieReceiveResponse>>? {
        return RetrofitManager.create(HomeService::class.java).getNewBieCoupon(
            body = HttpParameterHelper.buildRequestBody("activityCode" to activityCode)
        ).subscribeOn(IoScheduler.io())
            .map { it }
    }

}
