/*
 * Builds the data for the account page ("我的页面") by zipping several RxJava network requests and
 * passing the combined result to an IAccountResp listener on the main thread. getLayoutData joins
 * four sources: menu list, support layout, membership info and device modules. getUserInfo joins
 * account info with order count. Every source subscribes on the io scheduler. When the user is not
 * logged in, or the app type or store setting rules a request out, that source emits a placeholder
 * instead, so the zip can still emit. All subscriptions go into one CompositeDisposable, which
 * onCleared clears after dropping the listener.
 */
package com.heytap.usercenter.viewmodel

import app.dispatch.DispatcherHolder
import app.network.RetrofitManager
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.bean.getAppService
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.user.UserService
import com.heytap.usercenter.api.AccountService
import com.heytap.usercenter.bean.MenuType
import com.heytap.usercenter.data.AccountMenuResult
import com.heytap.usercenter.data.AccountOrderCountResponse
import com.heytap.usercenter.data.AccountResponse
import com.heytap.usercenter.data.DeviceModulesResponse
import com.heytap.usercenter.data.HttpMallResponse
import com.heytap.usercenter.data.VipMemberShipInfoResponse
import com.heytap.usercenter.data.support.SupportLayoutResponse
import com.heytap.usercenter.listener.IAccountResp
import com.heytap.usercenter.rx.RxAction
import schedulers.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import locator.ServiceLocator
import okhttp3.RequestBody

// 我的页面 viewModel
class AccountViewModel(private var listener: IAccountResp?) : BaseViewModel() {

    /**
     * Resolved on first use and may be null; a null service makes every isLogin check false, so
     * the login-gated sources emit placeholders.
     */
    private val userService: UserService? by lazy { ServiceLocator.getInstance().getService(UserService::class.java) }

    /**
     * Holds the subscriptions from both public loaders so that onCleared can dispose them
     * together.
     */
    private val lifecycleComposite = CompositeDisposable()

    private fun getParameter(): RequestBody {
        val parameter = mutableListOf<Pair<String, Any>>()
        parameter.add("type" to "all")
        parameter.add("userId" to (userService?.getUserId().toString()))
        parameter.add("currentPage" to 1)
        parameter.add("pageSize" to 1)
        return HttpParameterHelper.buildRequestBody(*parameter.toTypedArray())
    }

    private fun obsAccountInfo(): Observable<HttpMallResponse<AccountResponse?>> {
        return RetrofitManager.create2(AccountService::class.java)
            .getAccountInfo()
            .subscribeOn(Schedulers.io())
    }

    //获取菜单列表
    private fun obsMenuList(): Observable<HttpMallResponse<MutableList<ActionResponse>?>> {
        return RetrofitManager.create2(AccountService::class.java)
            .getMenuList(
                params = HttpParameterHelper.buildRequestBody("scene" to MenuType.SUPPORT.type)
            )
            .subscribeOn(Schedulers.io())
    }

    private fun obsOrderCount(): Observable<HttpMallResponse<MutableList<AccountOrderCountResponse>?>> {
        // A logged-out user gets one placeholder response (code -1, success false, null data), so
        // getUserInfo still pairs the account info with a null order count.
        return if (userService?.isLogin() == true) {
            RetrofitManager.create2(AccountService::class.java)
                .getOrderCount()
                .subscribeOn(Schedulers.io())
        } else {
            Observable.create<HttpMallResponse<MutableList<AccountOrderCountResponse>?>> {
                it.onNext(
                    HttpMallResponse(-1, false, null,
                        "", "",  ""))
                it.onComplete()
            }
                .subscribeOn(Schedulers.io())
        }
    }

    private fun obsSupportLayout(): Observable<HttpMallResponse<SupportLayoutResponse?>> {
        // Only app type 0 fetches the support layout; any other type emits the placeholder, so
        // AccountMenuResult receives null support data.
        return if (DispatcherHolder.getDispatcher().getAppType() == 0) {
            RetrofitManager.create2(AccountService::class.java)
                .getSupportLayoutFetch()
                .subscribeOn(Schedulers.io())
        } else {
            Observable.create<HttpMallResponse<SupportLayoutResponse?>> {
                it.onNext(
                    HttpMallResponse(-1, false, null,
                        "", "",  ""))
                it.onComplete()
            }
                .subscribeOn(Schedulers.io())
        }
    }

    private fun obsTradeInAndBindDevice(): Observable<HttpMallResponse<DeviceModulesResponse?>> {
        return RetrofitManager.create2(AccountService::class.java)
            .getTradeInAndBindDevice()
            .subscribeOn(Schedulers.io())
    }

    private fun  obsVipMemberShipInfo(): Observable<VipMemberShipInfoResponse> {
        val appService = getAppService()
        // The store check comes before the login check, so a store with member buying disabled
        // never calls the membership endpoint, even for a logged-in user.
        if(appService?.getCurrentStore()?.memberBuyDisable == true){
            return Observable.create<VipMemberShipInfoResponse> {
                it.onNext(
                    VipMemberShipInfoResponse(false, -1))
                it.onComplete()
            }
                .subscribeOn(Schedulers.io())
        }

        return if (userService?.isLogin() == true) {

            RetrofitManager.create2(AccountService::class.java)
                .getVipMemberShipInfo()
                .subscribeOn(Schedulers.io())
                .map {
                    // Unlike the other sources, this one unwraps the response. Success with data
                    // passes that data on. Success with no data yields memberLevel -1. Failure
                    // yields memberLevel -1 together with errCode and errMsg, so the zip always
                    // gets a non-null vipInfo.
                    if (it.success == true){
                        it.data ?: VipMemberShipInfoResponse(memberLevel = -1)
                    }else
                        VipMemberShipInfoResponse(memberLevel = -1, errorCode = it.errCode, errorMessage = it.errMsg)

                }
        } else {
            Observable.create<VipMemberShipInfoResponse> {
                it.onNext(
                    VipMemberShipInfoResponse(memberLevel = -1))
                it.onComplete()
            }
                .subscribeOn(Schedulers.io())
        }
    }


    fun getLayoutData(){
        // zip emits only after each of the four sources has emitted once. An error from any source
        // ends the stream in the errorPrint handler, and no layout is delivered.
        val d = Observable.zip(obsMenuList(), obsSupportLayout(), obsVipMemberShipInfo(), obsTradeInAndBindDevice(),
            Function4 { menuList, support, vipInfo, modules ->
                    return@Function4 AccountMenuResult(menuList.data,support.data, vipInfo, modules.data)
                })
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                it?.let { listener?.onAccountLayoutData(it) }
            }
            .doFinally {
                // doFinally also runs after an error, so onFinally fires whether or not the layout
                // arrived.
                listener?.onFinally()
            }
            .subscribe({},
                RxAction.errorPrint("getLayoutData")
            )
        d.addTo(lifecycleComposite)
    }

    fun getUserInfo (){
        // Either side of the pair can be null, for example the order count from the logged-out
        // placeholder.
        val d = Observable.zip(obsAccountInfo(), obsOrderCount(),
            BiFunction { t1, t2 -> return@BiFunction Pair(t1.data, t2.data) })
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                it?.let { listener?.onUserInfoData(it.first, it.second) }
            }
            .subscribe({},{
                // There is no onFinally call here, unlike getLayoutData; a failure is only
                // printed, and the listener hears nothing.
                it.printStackTrace()
            })
        d.addTo(lifecycleComposite)
    }

    override fun onCleared() {
        // The listener is cleared first, so any callback that runs during disposal finds it null
        // and does nothing.
        listener = null
        lifecycleComposite.clear()
        super.onCleared()
    }
}
