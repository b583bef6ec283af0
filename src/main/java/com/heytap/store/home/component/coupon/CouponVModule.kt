/*
 * Backs a coupon card in the home page. The constructor copies a CouponDetailResponse into
 * observable fields for binding, works out expiry, tags, type label and status text, and may start
 * a claim on its own. A claim runs claimClick, then executeClaim, then receiveCoupon (the
 * takeCoupon request), then queryStatus (the getHomepageCoupon request), then updateStatus, which
 * resets the status text and claimEnable. The EasyDataStore key "activityCodeCache" holds state
 * shared across instances. It keeps a coupon code that a logged-out or login-failed click left
 * pending, and autoReceive claims it when a later instance for the same code is built while the
 * user is logged in.
 */
package com.heytap.store.home.component.coupon

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableField
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.businessbase.analytics.LoginSourceFrom
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.http.MallErrorCode
import com.heytap.store.businessbase.http.processor.UserTokenErrorProcessor
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.DateFormatUtils
import com.heytap.store.home.enums.CouponType
import com.heytap.store.home.enums.UseScenesType
import com.heytap.store.home.http.api.HomeService
import com.heytap.store.home.http.response.CouponDetailResponse
import com.heytap.store.home.http.response.CouponStatus
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.tools.ToastUtils
import com.heytap.user.UserService
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import schedulers.IoScheduler
import locator.ServiceLocator
import schedulers.SchedulerProvider
import app.network.RetrofitManager
import app.rx.TransferFactory

class CouponVModule(data: CouponDetailResponse?, actionData: ActionResponse?) : BaseViewModel() {
    private val couponDetail: CouponDetailResponse? = data
    val title = ObservableField<String>()
    private val description = ObservableField<String>()
    val promotionDesc = ObservableField<String>()
    val statusText = ObservableField<String>()
    val detailsText = ObservableField<String>()
    val cancelText = ObservableField<String>()
    val validityPeriod = ObservableField<String>()
    val typeLabel = ObservableField<String>()
    val promoGoodsDesc = ObservableField<String>()
    val couponConditionsDesc = ObservableField<String>()
    private val promoCouponTitle = ObservableField<String>()
    /**
     * Set only in init from the coupon detail. It is the code sent in both requests and the value
     * compared with the cached code.
     */
    var activityCode: String? = ""
        private set
    /**
     * Starts as the server-supplied status and is later overwritten by updateStatus. claimEnable()
     * reads this field, not couponDetail, so a refreshed status decides whether a new claim may
     * run.
     */
    private var activityStatus: Int? = 0
    private var actionData: ActionResponse? = null
    /**
     * Taken once at construction, so expiry is judged against creation time and does not change
     * while the object lives.
     */
    private val loadTime: Long = System.currentTimeMillis()
    val claimEnable = ObservableField<Boolean>(true)
    val isLoadingClaim = ObservableField<Boolean>(false)
    val tags: ArrayList<String>? = ArrayList()


    val isExpired: Boolean
        get() = expired
    private var expired = false

    private val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(
            AppService::class.java
        )
    }

    private val userService: UserService? by lazy {
        ServiceLocator.getInstance().getService(UserService::class.java)
    }


    init {
        description.set(data?.promotionDesc)
        title.set(data?.promoCouponTitle)
        promotionDesc.set(data?.promotionDesc)
        promoGoodsDesc.set(data?.promoGoodsDesc)
        couponConditionsDesc.set(data?.couponDynamicInfo?.couponConditionsDesc)
        promoCouponTitle.set(data?.promoCouponTitle)
        activityCode = couponDetail?.activityCode
        activityStatus = couponDetail?.activityStatus
        detailsText.set(appService?.getLocalStringUtilMain()?.details)
        cancelText.set(appService?.getLocalStringUtilMain()?.cancel)
        validityPeriod.set(validityPeriod(data))
        // A missing end time counts as 0, so the coupon is treated as expired: activityEndTime
        // null gives 0 < loadTime, so expired is true.
        expired = (couponDetail?.activityEndTime ?: 0L) < loadTime
        this.actionData = actionData
        // This must come after activityStatus is assigned above. autoReceive comes last because it
        // may start a network claim that relies on activityCode and the other fields already set.
        claimEnable.set(claimEnable())
        statusText()
        tag()
        typeLabel()
        autoReceive()
    }

    //判断是否显示领取
    private fun claimEnable(): Boolean {
        // When logged out this returns true, so the button stays enabled and a click leads to the
        // login path instead.
        if (userService?.isLogin() == true) {
            return activityStatus == CouponStatus.GET_NOW.value
        }
        return true
    }

    @SuppressLint("CheckResult")
    private fun queryStatus(couponCode:String?) {
        RetrofitManager.getApiService(HomeService::class.java).getHomepageCoupon(
            HttpParameterHelper.buildRequestBody("activityCode" to (couponCode ?: ""))
        )
            .subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.mainThread())
            .doOnNext { result ->
                if (result?.success == true) {
                    val status = result.data
                    // Only the first returned entry is used. An empty or null list leaves the
                    // status and text unchanged.
                    if ((status?.size ?: 0) > 0) {
                        updateStatus(status?.get(0)?.activityStatus)
                    }
                } else {
                    // A response without success is treated as already claimed, which disables the
                    // button.
                    updateStatus(CouponStatus.USE_NOW.value)
                }
            }.doFinally {
                // Clears the loading flag that receiveCoupon raised, on both success and error of
                // the status query.
                isLoadingClaim.set(false)
            }.doOnError {
                ToastUtils.showToast(appService?.getLocalStringUtilGeneral()?.couponReceiveFailed?:"")
            }.subscribe(Functions.emptyConsumer()) { it.printStackTrace() }
    }

    private fun executeClaim(isAutoClaim:Boolean) {
        // The pending code is cleared before claiming, so an auto-claim happens at most once per
        // cached code.
        clearCache()
        // This is checked again at click time. If the user is logged in and the status is not
        // GET_NOW, no request is made and the loading flag is left as it is.
        if (claimEnable()) {
            receiveCoupon(isAutoClaim)
        }
    }

    @SuppressLint("CheckResult")
    private fun receiveCoupon(isAutoClaim: Boolean) {
        isLoadingClaim.set(true)
        giveCouponRequest(activityCode)
            .observeOn(SchedulerProvider.mainThread())
            .compose(TransferFactory.wrap(UserTokenErrorProcessor()))
            .doOnNext { result ->
                if (result.success == true) {
                    ToastUtils.showToast(appService?.getLocalStringUtilGeneral()?.couponReceiveSuccessfully?:"")
                } else if (result.errCode == MallErrorCode.AUTH_ERROR_LOGIN.code) {
                    // On a login error, a manual click caches the code so a later instance can
                    // retry after login. An auto-claim does not cache it again, which stops it
                    // from repeating.
                    if (!isAutoClaim){
                        cacheCode(activityCode)
                        ToastUtils.showToast(appService?.getLocalStringUtilGeneral()?.couponReceiveFailed?:"")
                    }
                }else {
                    ToastUtils.showToast(appService?.getLocalStringUtilGeneral()?.couponReceiveFailed?:"")
                }
                // The status is refreshed after every response that reaches here, whether success
                // or failure, and that query's doFinally clears isLoadingClaim.
                queryStatus(activityCode)
            }
            .doOnError {
                // On a request error queryStatus is never called, so the loading flag must be
                // cleared here.
                isLoadingClaim.set(false)
                ToastUtils.showToast(appService?.getLocalStringUtilGeneral()?.couponReceiveFailed?:"")
            }
            .subscribe(Functions.emptyConsumer()) { it.printStackTrace() }
    }

    private fun giveCouponRequest(code: String?): Observable<HttpMallResponse<Any?>> {
        return RetrofitManager.getApiService(HomeService::class.java).takeCoupon(
            HttpParameterHelper.buildRequestBody(
                "activityCode" to (code
                    ?: "")
            )
        ).subscribeOn(IoScheduler.io()).map { result ->
            result
        }
    }

    /**
     * Unlike statusText(), this has no case for BROUGHT_UP. Any other value is still stored in
     * activityStatus but leaves the text and claimEnable as they were.
     */
    private fun updateStatus(activityStatus: Int?) {
        this.activityStatus = activityStatus
        if (activityStatus == CouponStatus.GET_NOW.value) {
            statusText.set(appService?.getLocalStringUtilMain()?.claimNow)
            claimEnable.set(true)
        } else if (this.activityStatus == CouponStatus.USE_NOW.value) {
            statusText.set(appService?.getLocalStringUtilMain()?.claimed)
            claimEnable.set(false)
        } else if (this.activityStatus == CouponStatus.END.value) {
            statusText.set(appService?.getLocalStringUtilMain()?.expired)
            claimEnable.set(false)
        }
    }


    private fun statusText() {
        if (userService?.isLogin() == true) {
            // This reads the original detail status, not activityStatus. A status outside the
            // three cases leaves statusText unset.
            val status = couponDetail?.activityStatus
            if (status == CouponStatus.GET_NOW.value) {
                statusText.set(appService?.getLocalStringUtilMain()?.claimNow)
            } else if (status == CouponStatus.USE_NOW.value || status == CouponStatus.BROUGHT_UP.value) {
                statusText.set(appService?.getLocalStringUtilMain()?.claimed)
            } else if (status == CouponStatus.END.value) {
                statusText.set(appService?.getLocalStringUtilMain()?.expired)
            }
        } else {
            // Logged-out users always see the claim-now text, which matches claimEnable()
            // returning true for them.
            statusText.set(appService?.getLocalStringUtilMain()?.claimNow)
        }
    }

    private fun typeLabel() {
       // A type outside the four known ones leaves typeLabel unset.
       val couponType = couponDetail?.couponType
        if (couponType == CouponType.COUPON.type) {
            typeLabel.set(appService?.getLocalStringUtilMain()?.coupon)
        } else if (couponType == CouponType.STACKABLE_COUPON.type) {
            typeLabel.set(appService?.getLocalStringUtilMain()?.stackableCoupon)
        } else if (couponType == CouponType.GIFT_CODE.type) {
            typeLabel.set(appService?.getLocalStringUtilMain()?.giftCode)
        } else if (couponType == CouponType.CASH_CODE.type) {
            typeLabel.set(appService?.getLocalStringUtilMain()?.cashCoupon)
        }
    }

    private fun tag() {
        if (couponDetail?.usableScenes?.contains(UseScenesType.TRADE_IN.type) == true) {
            tags?.add(appService?.getLocalStringUtilMain()?.tradein?:"")
        }
        if (couponDetail?.usableScenes?.contains(UseScenesType.EMPLOYEE.type) == true) {
            tags?.add(appService?.getLocalStringUtilMain()?.employee?:"")
        }
        // The app-exclusive tag is added only when settleChannels has exactly one entry and that
        // entry equals 2. A list with two or more entries gets no tag, even if one of them is 2.
        if (couponDetail?.settleChannels?.size == 1 && couponDetail?.settleChannels!![0] == 2) {
            tags?.add(appService?.getLocalStringUtilMain()?.appExclusive?:"")
        }
    }

    private fun validityPeriod(data: CouponDetailResponse?): String {
        // Builds "start ~ end" with the same formatter for both timestamps. Null times are passed
        // on to DateFormatUtils as they are.
        return DateFormatUtils.formatTimestamp(data?.activityStartTime) + " ~ " + DateFormatUtils.formatTimestamp(
            data?.activityEndTime
        )
    }

    // Claims automatically when the cached activity code belongs to this coupon and the user is logged in
    private fun autoReceive() {
        val cache = EasyDataStore.getStringData("activityCodeCache", "")
        // Both clearCache and cacheCode(null) store an empty string. The isNotEmpty check stops a
        // coupon with an empty code from matching that value and auto-claiming.
        if (cache.isNotEmpty() && cache == activityCode && userService?.isLogin() == true) {
            executeClaim(true)
        }
    }

    fun claimClick(context: Context) {
        // When logged out, this opens login and records the code. After login, an instance created
        // for this coupon claims it through autoReceive.
        if (userService?.isLogin() != true) {
            ServiceLocator.getInstance().getService(UserService::class.java)
                ?.login(context, LoginSourceFrom.ACTION.type)
            cacheCode(activityCode)
        } else {
            executeClaim(false)
        }
    }

    private fun cacheCode(code: String?) {
        // A null code is stored as empty, which autoReceive ignores.
        EasyDataStore.putStringData("activityCodeCache", code ?: "")
    }

    private fun clearCache() {
        // All coupons share one key, so only one pending code exists at a time, and any newer
        // cacheCode call overwrites it.
        EasyDataStore.putStringData("activityCodeCache", "")
    }


}
