/*
 * Opens the system location settings and, for each result back on the main thread, starts a new
 * locate that delivers an Address to the stored callback.
 */
package com.heytap.mall.util

import android.app.Activity
import android.location.Address
import com.heytap.mall.util.rx.RxErrorHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import kotlin.jvm.internal.Ref

internal class ShowGpsSettingAction(
    private val activity: Activity,
    private val callback: (address: Address) -> Unit
) : () -> Unit {
    override fun invoke() {
        val subscription: io.reactivex.rxjava3.disposables.Disposable? = null
        val ref = Ref.ObjectRef<io.reactivex.rxjava3.disposables.Disposable?>()
        ref.element = subscription

        // The subscription is kept in the shared Ref so DisposeOnFinally can dispose it when the
        // stream ends. Errors are printed under the showGPSSetting tag.
        ref.element = LocationUtils.requestLocationSettings(activity).observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // 从设置页返回后重新获取位置
                LocationUtils.startLocateFrom(activity, callback)
            }
            .doFinally(DisposeOnFinally(ref))
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("showGPSSetting"))
    }
}
