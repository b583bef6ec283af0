/*
 * Holds the observable display state of one lantern entry, built from a LanternResponse and a
 * style string. The init block copies the response fields and routes media and title into either
 * the two-style fields or the plain ones, then calls checkAndLoadSign. For a logged-in user on the
 * two style with an activity code, loadSignPointDetail zips the sign-detail and point-detail
 * requests. It then rewrites desc on the main thread with a signed, check-in points or check-in
 * coupon message.
 */
package com.heytap.store.home.component.lantern

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.ColorUtils
import com.heytap.store.home.R
import com.heytap.store.home.http.api.HomeService
import com.heytap.store.home.http.response.LanternResponse
import com.heytap.store.home.http.response.PointDetail
import com.heytap.store.home.http.response.SignDailyResponse
import com.heytap.store.home.http.response.UserSignDetailResponse
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.user.UserService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import locator.ServiceLocator
import app.network.RetrofitManager

class LanternModel(lanternResponse: LanternResponse, s: String?) : BaseViewModel() {
    val mediaUrl = ObservableField<String>()
    val title = ObservableField<String>()
    val twoStyleMediaUrl = ObservableField<String>()
    val twoStyleTitle = ObservableField<String>()
    val desc = ObservableField<String>()
    val titleColor = ObservableInt()
    val action: ActionResponse?
    val style = ObservableField("4")

    private val showActive = ObservableField<String>()
    val twoStyle = ObservableField(false)
    private val userServiceLazy = lazy { ServiceLocator.getInstance().getService(UserService::class.java) }
    private val userService by userServiceLazy
    private val appServiceLazy = lazy { ServiceLocator.getInstance().getService(AppService::class.java) }
    private val appService by appServiceLazy

    private val activityCode = ObservableField<String>()

    init {
        titleColor.set(
            ColorUtils.parseColorOrDefault(
                R.color.color_F2000000,
                lanternResponse.titleColor
            )
        )
        desc.set(lanternResponse.desc)
        action = lanternResponse.action
        style.set(s)
        activityCode.set(lanternResponse.activityCode)
        showActive.set(lanternResponse.showActive)
        if (s == StyleType.TWO.type) {
            twoStyle.set(true)
            twoStyleMediaUrl.set(lanternResponse.media?.mediaUrl)
            twoStyleTitle.set(lanternResponse.title)
        } else {
            twoStyle.set(false)
            mediaUrl.set(lanternResponse.media?.mediaUrl)
            title.set(lanternResponse.title)
        }
        // Runs last because it reads style and activityCode, which are set above.
        checkAndLoadSign()
    }

    /**
     * Returns the first entry flagged as today, or null for a null list or no match. The return
     * inside forEach leaves the whole function, not just the lambda.
     */
    private fun findTodaySign(list: ArrayList<SignDailyResponse>?): SignDailyResponse? {
        var bean: SignDailyResponse? = null
        list?.forEach {
            if (it.today == true) {
                bean = it
                return bean
            }
        }
        return bean
    }

    /**
     * Both request builders post the activity code, or an empty string when it is unset, and
     * subscribe on the io scheduler. No call is made until the zip in loadSignPointDetail
     * subscribes.
     */
    private fun getSignPointObservable(): Observable<HttpMallResponse<UserSignDetailResponse?>> {
        return RetrofitManager.create2(HomeService::class.java)
            .getSignPoint(HttpParameterHelper.buildRequestBody("activityCode" to (activityCode.get() ?: ""))).subscribeOn(
                Schedulers.io()
            )
    }

    private fun getPointDetailObservable(): Observable<HttpMallResponse<PointDetail?>> {
        return RetrofitManager.create2(HomeService::class.java)
            .getUserPoint(HttpParameterHelper.buildRequestBody("activityCode" to (activityCode.get() ?: ""))).subscribeOn(
                Schedulers.io()
            )
    }

    private fun checkAndLoadSign() {
        // All three must hold: no request is sent for a guest, for any other style, or for a
        // missing or empty code.
        if (userService?.isLogin() == true && style.get() == StyleType.TWO.type && !activityCode.get().isNullOrEmpty()) {
            loadSignPointDetail()
        }
    }

    private fun updateDescription(
        response: UserSignDetailResponse?,
        detail: PointDetail?
    ) {
        // Only a RUNNING activity changes desc. For a null response or any other status, the text
        // copied from the lantern response stays.
        if (response != null && response.activityStatus == ActivityStatus.RUNNING.status) {
            val bean = findTodaySign(response.signDailyList)
            val isTodaySign = bean?.sign == true
            // If the user has already signed today, the points-worth string is formatted with the
            // exchange amount. A missing string service yields an empty format, so desc becomes
            // empty.
            if (isTodaySign) {
                desc.set(
                    String.format(
                        appService?.getLocalStringUtilMain()?.pointsWorth ?: "",
                        detail?.exchangeAmount
                    )
                )
            } else {
                // The elvis operator binds before the comparison, so a null total counts as 0 and
                // fails. For example, POINT with awardTotal 5 formats checkInPoints with 5. COUPON
                // shows the coupon text, and any other case leaves desc as it is.
                if (bean?.awardType == AwardType.POINT.type && bean.awardTotal ?: 0 > 0) {
                    desc.set(
                        String.format(
                            appService?.getLocalStringUtilMain()?.checkInPoints ?: "",
                            bean.awardTotal
                        )
                    )
                } else if (bean?.awardType == AwardType.COUPON.type) {
                    desc.set(appService?.getLocalStringUtilMain()?.checkInCoupon ?: "")
                }

            }
        }
    }

    @SuppressLint("CheckResult")
    fun loadSignPointDetail() {
        // zip waits for one response from each request and pairs their data fields. If either
        // request fails, the error consumer prints the stack trace and desc is not touched.
        Observable.zip(
            getSignPointObservable(),
            getPointDetailObservable()
        ) { t1, t2 ->
            return@zip Pair(t1.data, t2.data)
        }.observeOn(
            AndroidSchedulers.mainThread()
        )
            .doOnNext {
                // Runs on the main thread because of the observeOn above, so the observable desc
                // changes there.
                updateDescription(it.first, it.second)
            }
            .subscribe(
                Functions.emptyConsumer()
            ) {
                it.printStackTrace()
            }
    }
}
