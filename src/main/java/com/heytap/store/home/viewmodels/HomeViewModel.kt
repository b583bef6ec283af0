/*
 * Builds the home screen's bindable state and wraps its network calls. Services are looked up
 * lazily through ServiceLocator, and a missing service degrades to empty strings, empty ids or a
 * null callback result rather than a crash. Most requests run on the io scheduler and return
 * Observables with the response `data` unwrapped. Device auto-binding is a two-step chain:
 * autoBindDevice checks login and DUID, queries the current binding, and only then calls
 * deviceBind. Each path of that chain ends in the same callback.
 */
package com.heytap.store.home.viewmodels

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.BarUtils
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.analytics.LoginSourceFrom
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.http.api.HomeService
import com.heytap.store.home.http.response.DeviceBindResponse
import com.heytap.store.home.http.response.PrivacyPolicyModuleResponse
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.tools.DeviceInfoUtils
import com.heytap.store.product.http.api.SearchService
import com.heytap.store.product.http.response.search.SearchPageDetailResponse
import com.heytap.user.UserService
import app.dispatch.DispatcherHolder
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import locator.ServiceLocator
import app.network.RetrofitManager
import app.openid.OpenIdEntity
import schedulers.SchedulerProvider

/**
 * 首页ViewModel类
 */
class HomeViewModel : BaseViewModel() {
    /**
     * 未登录
     * */
    val notLoggedIn = ObservableBoolean(false)
    /**
     * Set once in init from the app's localized strings, falling back to an empty string when the
     * service or the value is missing; nothing updates it afterwards.
     */
    val signUpText = ObservableField<String>()
    val toGetGiftText = ObservableField<String>()

    val chatButton = ObservableField<String>()
    val messageText = ObservableField<String>()

    /**
     * Resolved on first access and may be null if AppService is not registered, so every use below
     * goes through a safe call.
     */
    private val appServiceLazy by lazy {
        ServiceLocator.instance.registry.getService(AppService::class.java)
    }

    val appService: AppService?
        get() = appServiceLazy

    /**
     * Kept as a Lazy object and read through its value in the userService getter, so the lookup
     * happens on first use rather than at construction.
     */
    private val userServiceLazy = lazy {
        ServiceLocator.instance.registry.getService(UserService::class.java)
    }

    private val userService: UserService?
        get() = userServiceLazy.value

    /**
     * The four text fields do not depend on initUserObserver, so their order relative to that call
     * has no effect.
     */
    init {
        signUpText.set(appService?.getLocalStringUtilMain()?.signUp ?: "")
        toGetGiftText.set(appService?.getLocalStringUtilMain()?.toGetGift ?: "")
        initUserObserver()
        chatButton.set(appService?.getLocalStringUtilMain()?.cart ?: "")
        messageText.set(appService?.getLocalStringUtilMain()?.message ?: "")
    }

    /**
     * Always returns a new entity; any id the service lacks becomes an empty string, so a null
     * AppService yields three empty ids rather than a null entity.
     */
    private fun buildOpenIdEntity(): OpenIdEntity {
        val openIdEntity: OpenIdEntity? = appService?.getOpenIdEntity()
        val guid: String = openIdEntity?.guid ?: ""
        val ouid: String = openIdEntity?.ouid ?: ""
        val duid: String = openIdEntity?.duid ?: ""
        return OpenIdEntity(guid, ouid, duid)
    }

    /**
     * Each emission sets notLoggedIn to the inverse of isLogin(), read from the service rather
     * than from the emitted value.
     */
    @SuppressLint("CheckResult")
    private fun initUserObserver() {
        userService?.toObservable()?.doOnNext {
            userService?.run {
                notLoggedIn.set(!isLogin())
            }
        }?.subscribeOn(Schedulers.io())
    }

    /**
     * Sends the same request body as requestDeviceBind but calls currentBind; autoBindDevice reads
     * its autoBind and canBind flags to decide whether binding proceeds.
     */
    private fun fetchCurrentDevice() = RetrofitManager.getApiService(HomeService::class.java).currentBind(
        body = HttpParameterHelper.buildRequestBody(
            "autoBind" to true,
            "model" to DeviceInfoUtils.getDeviceModel(),
            "deviceOpenId" to buildOpenIdEntity(),
            "channel" to 1
        )
    ).subscribeOn(Schedulers.io())

    /**
     * The callback gets the data of each emission on the main thread, or null once if the request
     * errors, after which the error is logged.
     */
    @SuppressLint("CheckResult")
    private fun deviceBind(callBack: ((DeviceBindResponse?) -> Unit)) {
        requestDeviceBind()
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                callBack.invoke(it?.data)
            }.doFinally {
            }.doOnError {
            }.subscribe(Functions.emptyConsumer()) {
                callBack.invoke(null)
                RxAction.errorPrint("deviceBind");
            }
    }

    private fun requestDeviceBind(): Observable<HttpMallResponse<DeviceBindResponse?>?> =
        RetrofitManager.getApiService(HomeService::class.java).deviceBind(
            body = HttpParameterHelper.buildRequestBody(
                "autoBind" to true,
                "model" to DeviceInfoUtils.getDeviceModel(),
                "deviceOpenId" to buildOpenIdEntity(),
                "channel" to 1
            )
        ).subscribeOn(Schedulers.io())

    /**
     * cornerRadii holds x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
     * the left corners get the 6dp radius and the right side stays square.
     */
    fun createRippleDrawable(): RippleDrawable {
        val radius = ResourcesHelper.getAppDimension(R.dimen.dp_6)
        val backgroundDrawable = GradientDrawable().apply {
            setColor(ResourcesHelper.getAppColor(R.color.color_D9000000))
            shape = GradientDrawable.RECTANGLE
            cornerRadii =
                floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
        }
        val rippleColorStateList =
            ColorStateList.valueOf(ResourcesHelper.getAppColor(R.color.ripple_light))
        return RippleDrawable(
            rippleColorStateList,
            backgroundDrawable,
            null
        )
    }

    /**
     * Used as top padding so content starts below the status bar.
     */
    fun getPaddingTop(): Int {
        return BarUtils.getStatusBarHeight()
    }

    /**
     * Has no observeOn, so the unwrapped data reaches subscribers on the io thread unless the
     * caller switches threads.
     */
    fun getHomepageCategory() = RetrofitManager.getApiService(HomeService::class.java)
        .getHomepageCategory()
        .subscribeOn(Schedulers.io()).map {
            it.data
        }

    /**
     * observeOn comes before map, so map and downstream work run on the main thread while the
     * request is subscribed on io.
     */
    fun getHomepageCommonModule() = RetrofitManager.getApiService(HomeService::class.java).getHomepageCommonModule(
        body = HttpParameterHelper.buildRequestBody()
    ).observeOn(SchedulerProvider.mainThread())
        .subscribeOn(Schedulers.io()).map {
            it.data
        }

    fun getPrivacyPolicyModule(): Observable<PrivacyPolicyModuleResponse>? =
        RetrofitManager.getApiService(HomeService::class.java).getPrivacyPolicyModule(
            body = HttpParameterHelper.buildRequestBody()
        ).observeOn(SchedulerProvider.mainThread())
            .subscribeOn(Schedulers.io()).map {
                it.data
            }

    /**
     * Looks the service up directly instead of through userService; if it is not registered,
     * nothing happens.
     */
    fun login(view: View) {
        ServiceLocator.instance.registry.getService(UserService::class.java)
            ?.login(view.context, LoginSourceFrom.HOME.type)
    }

    /**
     * Returns the whole response; the caller unwraps data and can pass it to getSearchWordList.
     */
    fun getPageDetail(): Observable<HttpMallResponse<SearchPageDetailResponse?>> =
        RetrofitManager.getApiService(SearchService::class.java).getPageDetail()
            .subscribeOn(Schedulers.io())

    /**
     * A null button list gives an empty result, and entries with a null wordName are skipped, so
     * buttons named a, null, b yield [a, b].
     */
    fun getSearchWordList(response: SearchPageDetailResponse): ArrayList<String> {
        val searchWordList = ArrayList<String>()
        response.searchBtnList?.forEach {
            it.wordName?.let { wordName ->
                searchWordList.add(wordName)
            }
        }
        return searchWordList
    }

    // Binds the device only for a logged-in user with a DUID when the server reports it can be bound
    @SuppressLint("CheckResult")
    fun autoBindDevice(callBack: ((DeviceBindResponse?) -> Unit)) {
        // A missing UserService falls through to the kotlin.run branch, which reports null.
        userService?.run {
            val isLogin = isLogin()
            var hasDUID = false
            if (isLogin) {
                appService?.getDuid()?.run {
                    if (this.isNotEmpty()) {
                        hasDUID = true
                    }
                }
            }
            // Any failed precondition answers null at once without a network call; an empty DUID
            // counts as missing.
            if (!isLogin || !hasDUID || DispatcherHolder.getDispatcher().getAppType() == 1) {
                callBack.invoke(null)
            } else {
                this@HomeViewModel.fetchCurrentDevice()
                    .observeOn(SchedulerProvider.mainThread())
                    .doOnNext {
                        // Both flags must be exactly true; null data makes either comparison false
                        // and leads to a null callback.
                        if (it?.data?.autoBind == true && it?.data?.canBind == true) {
                            this@HomeViewModel.deviceBind(callBack)
                        } else {
                            callBack.invoke(null)
                        }
                    }.doFinally {
                    }.doOnError {
                    }.subscribe(Functions.emptyConsumer()) {
                        // A failure in the currentBind request also ends in a null callback, so
                        // the caller is not left waiting on this error path.
                        callBack.invoke(null)
                        RxAction.errorPrint("autoBindDevice")
                    }
            }
        } ?: kotlin.run {
            callBack.invoke(null)
        }
    }
}
