package com.heytap.usercenter.message

import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.businessbase.bean.getAppService
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.tools.AppLogger
import com.heytap.usercenter.api.AccountService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import schedulers.SchedulerProvider
import app.network.RetrofitManager
import schedulers.IoScheduler

/**
 * Function: 消息通知设置页面VModel
 */
class MessageNotificationVModel : BaseViewModel() {

    /**
     * Every request subscription is added here so all of them are held in one CompositeDisposable.
     */
    private val lifecycleComposite = CompositeDisposable()

    fun queryNoticeConfig(callback: ((Boolean) -> Unit)?) {
        val map = mutableListOf<Pair<String, Any>>()
        val userId = getAppService()?.getUserId() ?: ""
        // userId is sent only for a logged-in user with a non-empty id other than "0"; otherwise
        // the request carries just the fcmToken.
        if (getAppService()?.isLogin() == true
            && userId.isNotEmpty() && userId != "0"
        ) {
            //判断个别不合法的value
            map.add(Pair("userId", userId))
        }

        val fcmToken = getAppService()?.getFcmToken() ?: ""
        // fcmToken is always added, as an empty string when the app service or token is missing.
        map.add(Pair("fcmToken", fcmToken))
        val requestBody = HttpParameterHelper.buildRequestBody(*map.toTypedArray())
        RetrofitManager.create2(AccountService::class.java)
            .queryNoticeConfig(params = requestBody)
            .subscribeOn(IoScheduler.io())
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                if (callback != null) {
                    // The switch counts as on only when the first marketing type reports exactly
                    // 1; an empty list, a null response or any other value reports false.
                    val checked =
                        it?.data?.marketingTypes?.getOrNull(0)?.marketingSwitch == 1
                    callback(checked)
                }
            }
            .subscribe(
                Functions.emptyConsumer(),
                RxAction.errorPrint("queryNoticeConfig")
            )
            .addTo(lifecycleComposite)
    }

    //开启或关闭运营消息
    fun toggleSwitchOperationNotice(isOpen: Boolean) {
        val map = mutableListOf<Pair<String, Any>>()
        val userId = getAppService()?.getUserId() ?: ""
        if (getAppService()?.isLogin() == true
            && userId.isNotEmpty() && userId != "0"
        ) {
            map.add(Pair("userId", userId))
        }

        val fcmToken = getAppService()?.getFcmToken() ?: ""
        map.add(Pair("fcmToken", fcmToken))
        // Indexed keys address the first marketing type entry, the same one queryNoticeConfig
        // reads back.
        map.add(
            Pair(
                "marketingTypes[0].marketingName",
                "marketing"
            )
        )
        map.add(
            Pair(
                "marketingTypes[0].marketingSwitch",
                if (isOpen) 1 else 0
            )
        )
        val requestBody = HttpParameterHelper.buildRequestBody(*map.toTypedArray())
        RetrofitManager.create2(AccountService::class.java)
            .turnOnOperationNotice(params = requestBody)
            .subscribeOn(IoScheduler.io())
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                AppLogger.d("toggleSwitchOperationNotice", it.data.toString())
            }
            .subscribe(
                Functions.emptyConsumer(),
                RxAction.errorPrint("closeOperationNotice")
            )
            .addTo(lifecycleComposite)
    }

    override fun onCleared() {
        lifecycleComposite.clear()
        super.onCleared()
    }
}
