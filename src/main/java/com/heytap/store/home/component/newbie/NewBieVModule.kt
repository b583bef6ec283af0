/*
 * Holds display fields taken from a homepage module and builds the request for that module's
 * detail data. A null title or button text becomes an empty string, while the activity code and
 * action are kept as given. getNewBieDetail posts the activity code as the request body and
 * returns a cold observable, so no request is made until a caller subscribes.
 */
package com.heytap.store.home.component.newbie

import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.home.http.api.HomeService
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.NewBieDetailResponse
import com.heytap.store.platform.mvvm.BaseViewModel
import io.reactivex.Observable
import app.network.RetrofitManager
import schedulers.IoScheduler

class NewBieVModule(item: HomepageModuleResponse) : BaseViewModel() {
    val title = item.title ?: ""
    private val buttonText = item.buttonText ?: ""
    val activityCode = item.activityCode
    val action = item.action

    fun getNewBieDetail(activityCode: String): Observable<HttpMallResponse<NewBieDetailResponse>>? {
        val requestObservable = RetrofitManager.create(
            HomeService::class.java
        ).getNewBieDetail(
            body = HttpParameterHelper.buildRequestBody(
                Pair("activityCode", activityCode)
            )
        )
        // Only the subscription is moved to the IO scheduler, so the caller must choose the thread
        // that observes the response.
        return requestObservable.subscribeOn(IoScheduler.create()).map { it }
    }
}
