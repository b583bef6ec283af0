/*
 * Drives a home-page coupon card. On construction it copies the module's activity code, background
 * and action, then fetches the coupon for that activity code and binds its name, description and
 * button into observable fields for data binding. The first coupon returned is cached, so later
 * load() calls rebind it without a new request. A click checks login, then either claims the
 * coupon, which moves the cached status to USE_NOW and refreshes the button, or hands off to the
 * use callback. Host code registers callbacks for clicks, claim start, use and loading changes;
 * the loading listener gets true when no coupon could be bound and false once one is.
 */
package com.heytap.store.home.viewmodels

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.store.base.core.util.DateUtil
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.analytics.LoginSourceFrom
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.utils.ToastHelper
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.http.api.HomeService
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.CouponDetailResponse
import com.heytap.store.home.http.response.CouponStatus
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.heytap.store.platform.mvvm.BaseViewModel
import app.network.RetrofitManager as ApiCreator
import com.heytap.store.platform.tools.LogUtil
import com.heytap.store.platform.tools.ToastUtil
import com.heytap.user.UserService
import common.widget.text.ButtonText
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class HomeStoreCouponVModule(item: HomepageModuleResponse) : BaseViewModel() {
    /**
     * Cached first coupon of the list response. It stays null until a request returns a non-empty
     * list, and every status check reads this field.
     */
    private var couponDetail: CouponDetailResponse? = null
    private var startCallback: (() -> Unit)? = null
    private var clickCallback: (() -> Unit)? = null
    /**
     * Set to true when a fetch fails or returns nothing, and to false when a coupon is bound.
     * While it is true, loadCoupons makes no request.
     */
    private var loading = false
    private var loadingListener: ((Boolean) -> Unit)? = null
    private var useCallback: (() -> Unit)? = null
    /**
     * Replaced in init by the module's value when that value is present.
     */
    var pageStartMills: Long = System.currentTimeMillis()
        private set
    var activityCode: String? = null
        private set
    val backgroundUrl = ObservableField<String>()
    val background = ObservableField<Drawable>()
    private val title = ObservableField<String>()
    val desc = ObservableField<String>()
    private val buttonState = ObservableField<ButtonText>()
    val buttonVisible = ObservableBoolean(false)

    private val appService: AppService? by lazy {
        HtRouter.getInstance().getService(AppService::class.java)
    }
    private val userService: UserService? by lazy {
        HtRouter.getInstance().getService(UserService::class.java)
    }

    var action: ActionResponse? = null
        private set

    init {
        pageStartMills = item.pageStartMills ?: System.currentTimeMillis()
        // Falls back to "" so request bodies always carry the activityCode key.
        activityCode = item.activityCode ?: ""
        backgroundUrl.set(item.backgroundImageUrl ?: "")
        action = item.action
        item.mainModule
        // Runs last so that activityCode and backgroundUrl are set before initBackground and the
        // request read them.
        load()
    }

    fun load() {
        initBackground()
        // The cached coupon is rebound, so a reload after the first success makes no network call.
        if (couponDetail == null) loadCoupons() else bindCoupon(couponDetail!!)
    }

    private fun initBackground() {
        // With no URL the bundled drawable is shown; otherwise the drawable field is cleared.
        if (backgroundUrl.get().isNullOrBlank()) {
            background.set(ResourcesHelper.getAppDrawable(R.drawable.ic_coupon_bg))
            return
        }
        background.set(null)
    }

    @SuppressLint("CheckResult")
    fun loadCoupons() {
        // After a failed or empty fetch the flag stays true, so this branch only notifies the
        // listener again and sends no new request.
        if (loading) {
            setLoading(true)
            return
        }
        requestCouponList()
            .observeOn(AndroidSchedulers.mainThread())
            .switchIfEmpty {
                setLoading(true)
            }
            .doOnNext {
                if (it.isEmpty()) {
                    setLoading(true)
                    return@doOnNext
                }
                // Must be assigned before bindCoupon, because shouldShowButton reads this field
                // rather than its argument.
                couponDetail = it.first()
                bindCoupon(it.first())
            }
            .doFinally {
            }
            .subscribe(Functions.emptyConsumer()) {
                // Any error, such as a network failure, leaves couponDetail null and reports
                // loading as true.
                setLoading(true)
                it.printStackTrace()
            }

    }

    private fun requestCouponList(): Observable<List<CouponDetailResponse>> {
        // The body holds only the activity code, and the result is mapped to the list in the
        // response's data field.
        return ApiCreator.getApiService(HomeService::class.java)
            .getHomepageCoupon(HttpParameterHelper.buildRequestBody("activityCode" to (activityCode ?: "")))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map { it.data }
    }

    private fun setLoading(value: Boolean) {
        loading = value
        // The listener is notified on every call, even when the value does not change.
        loadingListener?.invoke(value)
    }

    private fun buildDesc(response: CouponDetailResponse): String {
        // NOT_BEGIN formats the start date into homeStoreCouponStartIn. GET_NOW and USE_NOW fill
        // the start and end dates into homeStoreCouponDesc. BROUGHT_UP and END get a fixed string,
        // and an unknown status gives "". Without appService the format string is "", so the
        // result is also "".
        return when (response.activityStatus) {
            CouponStatus.NOT_BEGIN.value -> {
                String.format(
                    appService?.getLocalStringUtilGeneral()?.homeStoreCouponStartIn ?: "",
                    DateUtil.formatCouponNotBeginDate(response.activityStartTime)
                )
            }
            CouponStatus.GET_NOW.value, CouponStatus.USE_NOW.value -> {
                String.format(
                    appService?.getLocalStringUtilGeneral()?.homeStoreCouponDesc ?: "",
                    DateUtil.formatCouponUseDate(response.activityStartTime),
                    DateUtil.formatCouponUseDate(response.activityEndTime)
                )
            }
            CouponStatus.BROUGHT_UP.value, CouponStatus.END.value -> {
                appService?.getLocalStringUtilGeneral()?.homeStoreCouponPickedUp ?: ""
            }
            else -> {
                ""
            }
        }
    }

    private fun buttonText(status: Int): String {
        // An unknown status gives empty button text.
        return when (status) {
            CouponStatus.NOT_BEGIN.value -> {
                appService?.getLocalStringUtilGeneral()?.comingSoon ?: ""
            }
            CouponStatus.GET_NOW.value -> {
                appService?.getLocalStringUtilGeneral()?.claimNow ?: ""
            }
            CouponStatus.USE_NOW.value -> {
                appService?.getLocalStringUtilGeneral()?.homeStoreCouponUseNow ?: ""
            }
            CouponStatus.BROUGHT_UP.value, CouponStatus.END.value -> {
                appService?.getLocalStringUtilGeneral()?.homeStoreCouponBroughtUp ?: ""
            }
            else -> {
                ""
            }
        }
    }

    private fun shouldShowButton(): Boolean {
        // The button is shown only for the two statuses onClick acts on: GET_NOW claims the coupon
        // and USE_NOW runs the use callback.
        return couponDetail?.activityStatus == CouponStatus.GET_NOW.value || couponDetail?.activityStatus == CouponStatus.USE_NOW.value
    }

    fun getButtonState(): ObservableField<ButtonText> {
        return buttonState
    }

    private fun bindCoupon(response: CouponDetailResponse) {
        LogUtil.log("HomeStoreCouponVModule CouponDetailResponse=$response")
        // Binding a coupon clears the loading flag, which lets loadCoupons fetch again.
        setLoading(false)
        title.set(response.activityName)
        desc.set(buildDesc(response))
        setCouponState(response.activityStatus)
    }

    private fun setCouponState(couponStatus: Int) {
        val text = buttonText(couponStatus)
        buttonState.set(ButtonText(text))
        buttonVisible.set(shouldShowButton())
    }

    fun isLoading(): Boolean {
        return loading
    }

    fun getStatusText(): String {
        // A null couponDetail and any unlisted status, END included, all map to END.status.
        return when (couponDetail?.activityStatus) {
            CouponStatus.NOT_BEGIN.value -> {
                CouponStatus.NOT_BEGIN.status
            }
            CouponStatus.GET_NOW.value -> {
                CouponStatus.GET_NOW.status
            }
            CouponStatus.USE_NOW.value -> {
                CouponStatus.USE_NOW.status
            }
            CouponStatus.BROUGHT_UP.value -> {
                CouponStatus.BROUGHT_UP.status
            }
            else -> {
                CouponStatus.END.status
            }
        }
    }

    fun setOnClickCallback(k: (() -> Unit)?) {
        this.clickCallback = k
    }

    fun setLoadingListener(n: ((Boolean) -> Unit)?) {
        loadingListener = n
    }

    fun setOnUseCallback(m2: (() -> Unit)?) {
        useCallback = m2
    }

    fun setOnStartCallback(l1: (() -> Unit)?) {
        startCallback = l1
    }

    fun getTitle(): ObservableField<String> {
        return title
    }

    fun onClick(v: View) {
        // Runs before the null check, so the click callback fires even when no coupon is loaded or
        // the user is not logged in.
        clickCallback?.invoke()
        couponDetail ?: return
        val loginService = userService
        val isLogin = loginService?.isLogin() ?: false
        LogUtil.log("isLogin=$isLogin")

        //如果未登录则去登录
        if (!isLogin) {
            // Login starts from the clicked view's context. This method does not claim the coupon
            // afterward, so the user must click again.
            HtRouter.getInstance().getService(UserService::class.java)
                ?.login(v.context, LoginSourceFrom.ACTION.type)
            return
        }

        // NOT_BEGIN, BROUGHT_UP and END clicks do nothing beyond the callback and the login check.
        if (couponDetail?.activityStatus == CouponStatus.GET_NOW.value) {
            receiveCoupon()
        } else if (couponDetail?.activityStatus == CouponStatus.USE_NOW.value) {
            useCallback?.invoke()
        }
    }

    @SuppressLint("CheckResult")
    private fun receiveCoupon() {
        // Fires before the claim request is sent.
        startCallback?.invoke()
        requestReceiveCoupon()
            .doOnNext {
                ToastUtil.show(appService?.getLocalStringUtilGeneral()?.couponReceiveSuccessfully ?: "")
                // Each emitted response, whatever its content, is handled as a successful claim.
                // The cached status moves to USE_NOW, so the next click goes to the use callback.
                couponDetail!!.activityStatus = CouponStatus.USE_NOW.value
                setCouponState(couponDetail!!.activityStatus)
            }.doFinally {
                // Runs after both success and error.
                ToastHelper.cancel()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Functions.emptyConsumer()) {
                // On error the status stays GET_NOW and the button stays unchanged, so the user
                // can click to claim again.
                it.printStackTrace()
            }
    }

    private fun requestReceiveCoupon(): Observable<HttpMallResponse<Any?>> {
        return ApiCreator.getApiService(HomeService::class.java)
            .takeCoupon(
                body = HttpParameterHelper.buildRequestBody(
                    "activityCode" to (activityCode ?: ""),
                ),
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).map {
                // Identity map that passes the response through unchanged.
                return@map it
            }
    }

}
