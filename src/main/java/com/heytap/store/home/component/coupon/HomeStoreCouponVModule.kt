/*
 * Turns one homepage coupon module into a list of coupon view models. The init block copies the
 * module's title, background and action, collects each sub-module's activity code and, if there
 * are any, starts loading. Loading zips a coupon-detail request with the user's groups (a
 * placeholder when logged out) on IO threads. Then, on the main thread, refreshCoupons keeps only
 * sub-modules whose user group fits and whose detail has an accepted status. The result sets
 * hasCoupons and is passed to hasCouponListener.
 */
package com.heytap.store.home.component.coupon

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.home.enums.UserType
import com.heytap.store.home.http.api.HomeService
import com.heytap.store.home.http.response.CouponDetailResponse
import com.heytap.store.home.http.response.CouponStatus
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.MultiCouponContentModuleResponse
import com.heytap.store.home.http.response.UserGroupResponse
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.user.UserService
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import locator.ServiceLocator
import app.network.RetrofitManager

class HomeStoreCouponVModule(item: HomepageModuleResponse) : BaseViewModel() {
    private val moduleResponse = item

    /**
     * Replaced in init by the module's own start time when it has one.
     */
    var pageStartMills: Long = System.currentTimeMillis()
        private set

    private var activityCode: String? = ""
    /**
     * Filled once from init with every non-null sub-module code, duplicates kept, and sent as
     * activityCodeList.
     */
    private val activityCodes: ArrayList<String>? = ArrayList()

    /**
     * @description 背景图
     */
    private val backgroundImage = ObservableField<String>()

    private val subtitle = ObservableField<String>()

    private val moreText = ObservableField<String>()

    var action: ActionResponse? = null
        private set

    val hasCoupons = ObservableBoolean(false)
    var hasCouponListener: ((hasCoupons: Boolean) -> Unit)? = null

    //模块，主标题
    val title = ObservableField<String>()

    //行为，模块入口行为
    private var mainAction: ActionResponse? = null

    private var mainModule: String? = ""

    var completeCallback:(() -> Unit)? = null

    val visible = ObservableBoolean(false)

    private val timeText = ObservableField<String>()
    val startTime = ObservableField<String>()
    val endTime = ObservableField<String>()
    val couponStatus = ObservableField<String>()

    /**
     * Rebuilt in place on each refresh; entries follow the order of the module's sub-modules.
     */
    val coupons: ArrayList<CouponVModule>? = ArrayList()

    @SuppressLint("CheckResult")
    fun loadCouponDetail() {
        val activityCodeObservable = requestHomepageCoupon()
        val userGroupObservable = requestUserGroup()

        // Zip pairs the first item of each request; if either request fails, the error consumer
        // only prints the stack trace and coupons keep their old content.
        Observable.zip(
            activityCodeObservable,
            userGroupObservable,
            BiFunction<List<CouponDetailResponse>, HttpMallResponse<UserGroupResponse>,Pair<List<CouponDetailResponse>?, UserGroupResponse?>> { t1, t2 ->
                return@BiFunction Pair(t1, t2.data)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Runs on the main thread because it updates observable fields and calls the
                // listener.
                refreshCoupons(it.first, it.second)
            }
            .subscribe(Functions.emptyConsumer(), {
                it.printStackTrace()
            })
    }

    /**
     * Example: a sub-module restricted to group id 5 is kept when the user's groups include 5; one
     * whose userGroup or userType is null is kept like an all-users one.
     */
    private fun refreshCoupons(list: List<CouponDetailResponse>?, userGroupResponse: UserGroupResponse?) {
        coupons?.clear()
        moduleResponse.couponModules?.forEach { couponModule ->
            val isAllUserType = couponModule.userGroup?.userType == UserType.ALL.type
            if (!isAllUserType) {
                val modelUserType = couponModule.userGroup?.userType
                if (modelUserType != null) {
                    if (isUserGroupMatched(couponModule, userGroupResponse)) {
                        addCouponModule(list, couponModule)
                    }
                    // A restricted sub-module never falls through to the unconditional add below.
                    return@forEach
                }
            }
            addCouponModule(list, couponModule)
        }
        // Parses as (size ?: 0) > 0, so it is true once at least one coupon was added.
        hasCoupons.set(coupons?.size ?: 0 > 0)
        hasCouponListener?.invoke(hasCoupons.get())
    }

    /**
     * Returns true on the first shared userGroupId and false when either side is null or empty.
     */
    private fun isUserGroupMatched(multiCouponContentModuleResponse: MultiCouponContentModuleResponse?, userGroupResponse: UserGroupResponse?): Boolean {
        multiCouponContentModuleResponse?.userGroup?.groupUserInfoList?.forEach { groupUserInfoResponse ->
            userGroupResponse?.userGroups?.forEach { userGroupInfoResponse ->
                if (groupUserInfoResponse.userGroupId == userGroupInfoResponse.userGroupId) {
                    return true
                }
            }
        }
        return false
    }

    private fun addCouponModule(list: List<CouponDetailResponse>?, couponModule: MultiCouponContentModuleResponse) {
        val couponDetail = findCouponDetail(list, couponModule.activityCode)
        if (couponDetail != null) {
            // Each coupon gets the parent module's action, not a per-sub-module one.
            coupons?.add(CouponVModule(couponDetail, moduleResponse.action))
        }
    }

    /**
     * Sends all collected codes in one request and unwraps the response data.
     */
    private fun requestHomepageCoupon(): Observable<List<CouponDetailResponse>> {
        return RetrofitManager.getApiService(HomeService::class.java)
            .getHomepageCoupon(HttpParameterHelper.buildRequestBody("activityCodeList" to activityCodes.orEmpty()))
            .subscribeOn(Schedulers.io())
            .map { it.data }
    }

    private fun requestUserGroup(): Observable<HttpMallResponse<UserGroupResponse>> {
        return if (userService?.isLogin() == true)
            RetrofitManager.getApiService(HomeService::class.java)
                .getUserGroup(HttpParameterHelper.buildRequestBody())
                .subscribeOn(Schedulers.io())
                .map { it }
        else Observable.create<HttpMallResponse<UserGroupResponse>> { emitter ->
            emitEmptyUserGroup(emitter)
        }.subscribeOn(Schedulers.io())
    }

    private fun emitEmptyUserGroup(emitter: ObservableEmitter<HttpMallResponse<UserGroupResponse>>) {
        // Zip emits only when both sources have emitted, so logged-out users get this placeholder
        // instead of a request.
        emitter.onNext(HttpMallResponse(-1, false, UserGroupResponse(), "", ""))
        emitter.onComplete()
    }

    private fun findCouponDetail(
        list: List<CouponDetailResponse>?,
        currentCode: String?
    ): CouponDetailResponse? {
        // A detail counts only if its code equals the sub-module's and its status is GET_NOW,
        // USE_NOW or BROUGHT_UP; otherwise that sub-module shows no coupon.
        return list?.firstOrNull {
            it?.activityCode == currentCode && (it?.activityStatus == CouponStatus.GET_NOW.value || it?.activityStatus == CouponStatus.USE_NOW.value || it?.activityStatus == CouponStatus.BROUGHT_UP.value)
        }
    }

    private fun collectActivityCodes() {
        moduleResponse.couponModules?.forEach {
            it.activityCode?.let { code -> activityCodes?.add(code) }
        }
        requestCouponsIfNeeded()
    }

    private fun requestCouponsIfNeeded() {
        // With no codes nothing is requested, so hasCoupons stays false and the listener is never
        // called.
        if (activityCodes?.isNotEmpty() == true) {
            loadCouponDetail()
        }
    }

    private val userService: UserService? by lazy { ServiceLocator.getInstance().getService(UserService::class.java) }

    /**
     * Must stay after every property initializer, including the lazy delegate for userService,
     * since collectActivityCodes may start loading right away.
     */
    init {
        title.set(item.title)
        // Falls back to the construction time when the module carries none.
        pageStartMills = item.pageStartMills ?: System.currentTimeMillis()
        activityCode = item.activityCode.orEmpty()
        backgroundImage.set(item.backgroundImageUrl.orEmpty())
        action = item.action
        mainModule = item.mainModule
        mainAction = item.action
        collectActivityCodes()
    }
}
