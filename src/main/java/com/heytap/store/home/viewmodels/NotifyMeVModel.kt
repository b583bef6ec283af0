/*
 * Backs a notify-me subscription form: construction copies the store prefix and localized labels
 * from the app service, and subscribeObservable builds the subscribe request stream. The remaining
 * observables start at their defaults and are left for the form to drive. Nothing here subscribes
 * to the returned stream, so the request is made by whichever caller subscribes.
 */
package com.heytap.store.home.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.http.api.HomeService
import com.heytap.store.home.http.response.SubscribeResponse
import com.heytap.store.platform.mvvm.BaseViewModel
import app.network.RetrofitManager
import schedulers.SchedulerProvider
import io.reactivex.Observable
import schedulers.IoScheduler
import locator.ServiceLocator
import com.binaryfork.spanny.Spanny

class NotifyMeVModel : BaseViewModel() {

    private val appService: AppService? by lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    val title = ObservableField<String>()
    val subTitle = ObservableField<String>()
    val subscribeHint = ObservableField<String>()
    val storePrefix = ObservableField("")
    val phoneInputHint = ObservableField("")
    val emailInputHint = ObservableField<String>()
    val selectedOption = ObservableField<Spanny?>()
    val invalidSmsText = ObservableField("")
    val smsText = ObservableField("")
    val emailText = ObservableField("")
    val submitEnabled = ObservableBoolean(true)
    val loadingVisible = ObservableBoolean(false)
    val channelText = ObservableField<String>()

    init {
        storePrefix.set(appService?.getCurrentStorePrefix())
        phoneInputHint.set(appService?.getLocalString()?.enterPhoneNumber)
        // emailText and smsText receive the localized channel labels, not any user input.
        emailText.set(appService?.getLocalString()?.email)
        smsText.set(appService?.getLocalString()?.sms)
        invalidSmsText.set(appService?.getLocalString()?.invalidSms)
    }

    fun subscribeObservable(
        email: String?,
        subscribeType: String,
        mobile: String?,
        countryCallingCode: String?,
        promoId: String?
    ): Observable<HttpMallResponse<SubscribeResponse?>> {
        // Each nullable argument becomes an empty string, so every key is always sent, and source
        // is fixed to "APP". The work runs on the IO scheduler and results arrive on
        // SchedulerProvider's scheduler, because subscribeOn takes effect wherever it sits in the
        // chain.
        return RetrofitManager.getApiService(HomeService::class.java)
            .subscribe(
                body = HttpParameterHelper.buildRequestBody(
                    "email" to (email ?: ""),
                    "source" to "APP",
                    "subscribeType" to subscribeType,
                    "mobile" to (mobile ?: ""),
                    "countryCallingCode" to (countryCallingCode ?: ""),
                    "promoId" to (promoId ?: "")
                )
            )
            .observeOn(SchedulerProvider.scheduler())
            .subscribeOn(IoScheduler.scheduler())
            .map { it }
    }
}
