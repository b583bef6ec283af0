/*
 * Fetches the app version from the account API and reports its versionCode to the listener. The
 * request runs on the IO scheduler and its result arrives on the UI scheduler. The subscription is
 * held in a composite that onCleared disposes, and the listener is dropped there, so no callback
 * reaches a cleared owner.
 */
package com.heytap.usercenter.viewmodel

import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.usercenter.api.AccountService
import com.heytap.usercenter.listener.ISettingResp
import com.heytap.usercenter.rx.RxAction
import schedulers.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import schedulers.IoScheduler
import okhttp3.RequestBody
import app.network.RetrofitManager

class SettingVModel(private var listener:ISettingResp?) : BaseViewModel() {
    private val lifecycleComposite = CompositeDisposable()

    /**
     * Builds a request body whose only key is "receiveMessage", set to type.
     */
    private fun getSettingParam(type:Int):RequestBody{
        return HttpParameterHelper.buildRequestBody("receiveMessage" to type)
    }

    fun getVersion(){
        RetrofitManager.create2(AccountService::class.java)
            .fetchVersion()
            .subscribeOn(IoScheduler.io())
            .observeOn(SchedulerProvider.ui())
            .doOnNext {
                // A response without data triggers no callback. Errors go only to the error
                // printer.
                it.data?.apply {
                    listener?.onVersion(this.versionCode)
                }
            }
            .subscribe(Functions.emptyConsumer(),RxAction.errorPrint("getVersion"))
            .addTo(lifecycleComposite)
    }

    override fun onCleared() {
        lifecycleComposite.dispose()
        listener = null
        super.onCleared()
    }
}
