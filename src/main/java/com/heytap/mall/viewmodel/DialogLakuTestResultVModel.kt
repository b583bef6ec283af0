/*
 * Backs the trade-in result dialog, filling observable fields from the constructor's JSON. Its
 * button starts startLakuTest, which dismisses the dialog and finds the hosting activity. It then
 * replaces the two companion-held receivers with fresh ones and registers them on the local
 * broadcast manager before calling into com.zenvotra.tradeinsdk. Whichever receiver fires first
 * unregisters both. The test-end receiver also uploads the "test-result" extra and runs the action
 * the server returns.
 */
package com.heytap.mall.viewmodel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.heytap.mall.R
import com.heytap.mall.databinding.DialogLakuExchangeResultBinding
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.product.TradeInResultResponse
import com.heytap.mall.http.api.impl.StoreServiceImpl
import com.heytap.store.businessbase.utils.PriceUtils
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapData
import com.heytap.mall.util.rx.RxTransformers
import dialog.core.view.binding.holder.DialogBindingHolder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

class DialogLakuTestResultVModel(private val jsonData: JSONObject) :
    BaseViewModel<DialogBindingHolder<DialogLakuExchangeResultBinding>>() {

    /**
     * Each startLakuTest call creates new receivers for its own activity.
     */
    companion object {
        // Shared by all instances, registered on the local broadcast manager
        private var backReceiver: BroadcastReceiver? = null
        private var testEndReceiver: BroadcastReceiver? = null
    }

    /**
     * Unregisters whichever receivers are set, then clears both fields, so a repeated call finds
     * nothing to do. Both receivers call it from onReceive, so the first broadcast of either
     * action stops both from hearing later ones.
     */
    private fun unregisterReceivers(activity: Activity) {
        testEndReceiver?.let {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(it)
        }
        backReceiver?.let {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(it)
        }
        testEndReceiver = null
        backReceiver = null
    }

    /**
     * Registers only non-null receivers; startLakuTest assigns both just before calling it.
     */
    private fun registerReceivers(activity: Activity) {
        testEndReceiver?.let {
            LocalBroadcastManager.getInstance(activity)
                .registerReceiver(it, IntentFilter("zenvotra-test-end"))
        }
        backReceiver?.let {
            LocalBroadcastManager.getInstance(activity)
                .registerReceiver(it, IntentFilter("zenvotra-back-action"))
        }
    }

    override fun onViewAttached(view: View) {}

    override val layoutId: Int = R.layout.dialog_laku_exchange_result

    val title = ObservableField(LocalStringUtil.getDialog().tradeInResultTitle)
    val maxValueTitle = ObservableField(LocalStringUtil.getDialog().tradeInResultMaxValueTitle)
    val poweredMessage = ObservableField(LocalStringUtil.getDialog().tradeInResultPoweredMessage)
    val actionButtonMessage = ObservableField(LocalStringUtil.getDialog().tradeInResultActionButtonMessage)
    val deviceNameTitle = ObservableField(LocalStringUtil.getDialog().tradeInResultDeviceNameTitle)

    val maxPrice = ObservableField<String>()
    val deviceName = ObservableField<String>()

    // Read by the result layout's binding: title and device name, the raw max price (it prefixes "Rp "), the
    // action button and the image that closes the dialog; status and amount have no value in this result.
    val primaryText get() = title
    val secondaryText get() = deviceName
    /**
     * optString yields an empty string for a missing key, so this never starts as null.
     */
    val price = ObservableField(jsonData.optString("max_price"))
    val amount = ObservableField("")
    val suffix = ObservableField("")
    val status = ObservableField("")
    val buttonText get() = actionButtonMessage
    fun onImageClick() = dismissIfShowing()
    fun onButtonClick() = startLakuTest()

    /**
     * Does nothing when isAttached() returns false; both onImageClick and startLakuTest go through
     * it.
     */
    fun dismissIfShowing() {
        if (isAttached()) {
            viewIF.dialog.dismiss()
        }
    }

    init {
        // maxPrice holds the formatted form of the same max_price value that price keeps raw.
        maxPrice.set(PriceUtils.formatPrice(jsonData.optString("max_price")))
        deviceName.set(jsonData.optString("model_display_name"))
    }

    fun startLakuTest() {
        // The dialog closes even if no activity is found below.
        dismissIfShowing()

        // Resolve the hosting activity, also when the context wraps it
        val activity = if (context is Activity) {
            // Activity is checked before ContextWrapper because every Activity is itself a
            // ContextWrapper. Only one wrapping level is unwrapped, so a context wrapped twice
            // yields null.
            context as Activity
        } else if (context is ContextWrapper) {
            val wrapper = context as ContextWrapper
            wrapper.baseContext as? Activity
        } else null
        // With no activity nothing else happens: no receivers and no call at the end.
        if (activity != null) {

            // Errors from removing earlier receivers are ignored so the new ones are still
            // created.
            try {
                unregisterReceivers(activity)
            } catch (e: Exception) {
            }
            backReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    Log.e("LakuTestResult", "backReceiver")
                    // The back action only tears down both receivers; nothing is uploaded.
                    unregisterReceivers(activity)
                }
            }
            testEndReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Unregistering first means one upload per startLakuTest call, even if the
                    // action is broadcast again.
                    unregisterReceivers(activity)
                    val testResult = intent.getStringExtra("test-result")
                    Log.e("LakuTestResult", "testResult is:$testResult")
                    // A missing extra makes testResult null, and toString() then sends the text
                    // "null". The upload runs on the io scheduler. The unwrapped response is cast
                    // to TradeInResultResponse, and any actionResponse is run against the captured
                    // activity on the main thread.
                    StoreServiceImpl.get().uploadTradeInResultInfo(bizContent = RequestBodyHelper.create("laku6TradeInEvaluationVOString" to testResult.toString()))
                        .compose(RxTransformers.handleResponse())
                        .compose(unwrapData())
                        .subscribeOn(Schedulers.io())
                        .map { it as TradeInResultResponse }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            it?.actionResponse?.let { action ->
                                ActionResponse.createActionCallback(action, activity).invoke()
                            }
                        }
                        .doOnError { it.printStackTrace() }
                        .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--uploadTradeInResultInfo--"))
                }
            }

            // Both receivers are assigned before this, and registration precedes the call below,
            // so they already listen while it runs.
            registerReceivers(activity)

            com.zenvotra.tradeinsdk.a.b.F(context).C0()
        }

    }
}
