/*
 * Drives a home-page coupon dialog built from one module response: init copies its title,
 * description and action text and collects the promo activity codes. getCouponDetail sends those
 * codes to the server, keeps the eligible, unexpired coupons in coupons, and tells stateListener
 * whether the dialog should show. onButtonClick then chooses login, claiming, or the action link.
 * The claim path posts the listed coupons' codes and updates their status through markReceived.
 * Coupons are only populated after getCouponDetail has returned, so clicks before that find
 * nothing to claim.
 */
package com.heytap.store.home.component.coupondialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.network.RetrofitManager
import com.heytap.store.businessbase.analytics.LoginSourceFrom
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.helper.LoadingDialogHelper
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.component.coupon.CouponEntity
import com.heytap.store.home.http.api.HomeService
import com.heytap.store.home.http.response.CouponDetailResponse
import com.heytap.store.home.http.response.CouponStatus
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.tools.ToastUtils
import com.heytap.user.UserService
import schedulers.SchedulerProvider
import io.reactivex.Observable
import schedulers.IoScheduler
import locator.ServiceLocator

class CouponDialogVModule(moduleResponse: HomepageModuleResponse? = null) : BaseViewModel() {
    /**
     * Called with hasCoupons after each successful fetch, or with false when the fetch fails.
     */
    var stateListener: ((shouldShow: Boolean) -> Unit)? = null

    /**
     * Fired from markReceived once per coupon claimed successfully, so one claim request can fire
     * it several times.
     */
    var completeListener: (() -> Unit)? = null
    private var moduleResponse: HomepageModuleResponse? = null
    val desc = ObservableField<String>()
    val title = ObservableField<String>()
    val buttonText = ObservableField<String>()
    /**
     * Becomes true after any coupon is claimed successfully; from then on every logged-in click
     * goes to the action link.
     */
    private var received = false
    private var activityCodes: ArrayList<String>? = arrayListOf()

    val coupons = ArrayList<CouponEntity>()

    // 是否有可用优惠券
    private var hasCoupons = ObservableBoolean(false)
    /**
     * Fixed at construction and used as the expiry cutoff in updateCoupons, so a fetch made later
     * still compares against this moment.
     */
    private var createTime = System.currentTimeMillis()
    val action: ActionResponse?

    private val appServiceLazy: Lazy<AppService?> = lazy {
        ServiceLocator.holder.getInstance().getService(AppService::class.java)
    }
    private val userServiceLazy: Lazy<UserService?> = lazy {
        ServiceLocator.holder.getInstance().getService(UserService::class.java)
    }

    init {
        this.moduleResponse = moduleResponse
        title.set(moduleResponse?.title)
        desc.set(moduleResponse?.description)
        action = moduleResponse?.action
        buttonText.set(action?.text)
        collectActivityCodes(moduleResponse)
    }

    /**
     * 领取拼图中的优惠券
     */
    @SuppressLint("CheckResult")
    private fun receiveCoupon() {
        // Null codes are sent as empty strings, so the request has one entry per coupon.
        val acCodes = arrayListOf<String>().apply {
            for (entity in coupons) {
                add(entity.activityCode ?: "")
            }
        }
        // A response with ret == 1 is handled as success. If any returned item succeeded, the
        // success toast shows: with two coupons where one succeeds, the user sees success.
        receiveCouponMap(acCodes).observeOn(SchedulerProvider.mainThread()).doOnNext { b ->
            if (b.ret == 1) {
                b.data?.let { l ->
                    markReceived(l)
                    if (l.any { it.receiveSuccess == true }) {
                        ToastUtils.showToast(
                            getAppService()?.getLocalStringUtilGeneral()?.couponReceiveSuccessfully ?: ""
                        )
                    } else {
                        ToastUtils.showToast(
                            getAppService()?.getLocalStringUtilGeneral()?.couponReceiveFailed ?: ""
                        )
                    }
                }
            } else {
                ToastUtils.showToast(b.errMsg ?: "")
            }
        }.doFinally {
            // Runs on both completion and error, so the loading dialog is dismissed either way.
            LoadingDialogHelper.dismiss()
        }.doOnError {
        }.subscribe({
        }, {
            it.printStackTrace()
        })
    }

    private fun receiveCouponMap(acCodes: List<String>): Observable<HttpMallResponse<MutableList<CouponDetailResponse>?>> {
        return RetrofitManager.getApiService(HomeService::class.java).receiveCoupon(
            HttpParameterHelper.buildRequestBody("activityCodeList" to acCodes)
        ).observeOn(SchedulerProvider.mainThread()).subscribeOn(IoScheduler.io()).map {
            return@map it
        }
    }

    fun onButtonClick(context: Context) {
        // A missing UserService counts as not logged in.
        if (getUserService()?.isLogin() != true) {
            login(context)
        } else {
            // Order matters: after a claim, or when nothing is claimable, the click goes to the
            // action link instead of claiming again.
            if (received) {
                gotoActionLink(context)
            } else if (hasGetNowCoupon()) {
                receiveCoupon()
            } else {
                gotoActionLink(context)
            }
        }
    }

    private fun updateCoupons(b: List<CouponDetailResponse>?) {
        coupons.clear()
        // Records whether any returned coupon can still be claimed, which decides below whether
        // already-usable coupons are kept.
        var hasGetNow = b?.firstOrNull { it.activityStatus == CouponStatus.GET_NOW.value } != null
        if (b?.isEmpty() == true) hasCoupons.set(false)
        b?.forEach {
            // Because && binds tighter than ||, GET_NOW coupons are always accepted, while USE_NOW
            // coupons are accepted only when some GET_NOW coupon exists. For example, [USE_NOW,
            // USE_NOW] adds nothing.
            if (it.activityStatus == CouponStatus.GET_NOW.value || it.activityStatus == CouponStatus.USE_NOW.value && hasGetNow) {
                hasCoupons.set(true)
                // A null end time counts as 0, so such coupons are dropped. hasCoupons is still
                // set to true for expired ones.
                if ((it.activityEndTime ?: 0L) >= createTime) {
                    coupons.add(
                        CouponEntity().apply {
                            desc = it.promotionDesc
                            price = it.activityName
                            activityCode = it.activityCode
                            activityStatus = it.activityStatus
                            startTime = it.activityStartTime
                            endTime = it.activityEndTime
                            // Takes the display flag from the promo item in the module with the
                            // same activity code.
                            showActivityTime = moduleResponse?.promoList?.firstOrNull { item -> item.activityCode == it.activityCode }?.showActivityTime
                            // Always false here, since the enclosing check only admits coupons
                            // ending at or after createTime.
                            isInvalid = (it.activityEndTime ?: 0L) < createTime
                        }
                    )
                }
            }
        }
        // Reports visibility first, then resets the button text to the action's text.
        stateListener?.invoke(hasCoupons.get())
        refreshButtonText()
    }

    /**
     * 为领取之后的优惠券标记
     */
    private fun markReceived(b: List<CouponDetailResponse>) {
        // Matches claim results to coupons by activity code. A success marks the coupon usable,
        // and an end time already past overrides that with END.
        coupons.forEach {
            b.forEach { t ->
                if (it.activityCode == t.activityCode) {
                    if (t.receiveSuccess == true) {
                        it.activityStatus = CouponStatus.USE_NOW.value
                        received = true
                        invokeCompleteListener()
                    }
                    it.isInvalid =
                        (it.endTime ?: 0L) < System.currentTimeMillis() // 领过的优惠券一旦失效，就从可使用变为已失效
                    if (it.isInvalid) {
                        it.activityStatus = CouponStatus.END.value
                    }
                }
            }
        }
    }

    private fun collectActivityCodes(module: HomepageModuleResponse?) {
        // Cleared first so repeated calls do not accumulate codes; items without a code are
        // skipped.
        activityCodes?.clear()
        module?.promoList?.let {
            for (item in it) {
                item.activityCode?.let { ac ->
                    activityCodes?.add(ac)
                }
            }
        }
    }

    private fun getHomepageCoupon(): Observable<List<CouponDetailResponse>?> {
        val service = RetrofitManager.getApiService(HomeService::class.java)
        return service.getHomepageCoupon(
            HttpParameterHelper.buildRequestBody(
                "activityCodeList" to (activityCodes ?: emptyList<String>())
            )
        ).observeOn(
            SchedulerProvider.mainThread()
        ).subscribeOn(
            IoScheduler.io()
        ).map {
            // Passes on only the data payload, dropping the response's status and message.
            return@map it.data
        }
    }

    /**
     * 从首页接口中，获取视图列表数据
     */
    @SuppressLint("CheckResult")
    fun getCouponDetail() {
        // Results are applied on the main thread, and a failure reports false so the dialog stays
        // hidden.
        getHomepageCoupon().observeOn(
            SchedulerProvider.mainThread()
        ).doOnNext {
            updateCoupons(it)
        }.doOnError {
            stateListener?.invoke(false)
        }.subscribe({
        }, {
            it.printStackTrace()
        })
    }

    /**
     * 进入下一页
     */
    private fun gotoActionLink(context: Context) {
        // Builds the callback from the module's action, which may be null, and runs it
        // immediately.
        ActionResponse.createActionCallback(action = action, context = context).invoke()
    }

    /**
     * 跳转到登录页面
     */
    private fun login(context: Context) {
        // Looks the service up directly instead of through userServiceLazy.
        val userService = ServiceLocator.holder.getInstance().getService(UserService::class.java)
        userService?.login(context, LoginSourceFrom.ACTION.type)
    }

    private fun getAppService(): AppService? {
        return appServiceLazy.value
    }

    private fun getUserService(): UserService? {
        return userServiceLazy.value
    }

    private fun refreshButtonText() {
        buttonText.set(action?.text)
    }

    fun invokeCompleteListener() {
        completeListener?.invoke()
    }

    /**
     * True while any coupon is still GET_NOW; successful claims turn coupons into USE_NOW, which
     * can make this false.
     */
    fun hasGetNowCoupon() = coupons.firstOrNull { it.activityStatus == CouponStatus.GET_NOW.value } != null
}
