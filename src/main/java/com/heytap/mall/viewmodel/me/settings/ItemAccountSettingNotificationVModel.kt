/*
 * Keeps the message-notification switch row in step with the locally stored flag and the server
 * setting. On attach, the switch first shows the value stored by MessageHelper. Then, for a
 * logged-in user, the server value is fetched, and where the two differ the server value is pushed
 * to the switch and uploaded again. Each toggle records an analytics click and uploads the new
 * value; success saves and applies it through MessageHelper, and failure resets the switch to the
 * stored value. Network work runs on the io scheduler, switch updates run on the main thread, and
 * every subscription joins lifecycleComposite.
 */
package com.heytap.mall.viewmodel.me.settings

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemAccountSettingNotificationBinding
import com.heytap.mall.helper.MessageHelper
import com.heytap.mall.helper.MessageSwitchStatus
import com.heytap.mall.http.api.impl.AccountServiceImpl
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.user.LocalUser
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapData
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import mvvm.core.view.binding.item.BindingItem
import okhttp3.RequestBody

/**
 * Wraps the whole operation about message switch setting
 */
class ItemAccountSettingNotificationVModel :
    BaseViewModel<BindingItem<ItemAccountSettingNotificationBinding>>() {
    /**
     * Label text for the row, read from the localized strings once, when the view model is
     * constructed.
     */
    val messageSetting =
        ObservableField<String>(LocalStringUtil.get().settingMessageNotification)
    override val layoutId: Int by lazy { R.layout.item_account_setting_notification }

    /**
     * Holds the Disposable of the most recent upload; each upload overwrites it, and the same
     * Disposable is also added to lifecycleComposite.
     */
    private var subscription: Disposable? = null

    /**
     * Request the latest setting
     */
    private fun fetchSetting() {
        // ignore if user isn't login
        if (!LocalUser.getInstance().isLogin()) return

        // The response passes through handleResponse and unwrapData to reach the payload.
        // receiveMessage!! throws if the field is absent, and that error, like any other, ends in
        // errorPrint, so the switch keeps its locally stored value.
        AccountServiceImpl.get()
            .fetchSetting()
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.handleResponse())
            .compose(unwrapData())
            .map { it.receiveMessage!! }
            .compose(RxTransformers.mapHttpData())
            .map { MessageSwitchStatus.parse(it!!) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val isOn = it.isOn()
                val isChecked = MessageHelper.isSwitchOn()
                // The server value wins only on disagreement: for example, local off and server on
                // sets the switch to checked and uploads true, and a successful upload then stores
                // true locally.
                if (isChecked != isOn) {
                    viewIF.binding.sw.isChecked = isOn
                    uploadMessageSetting(isOn)
                }
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("fetchSetting"))
            .addTo(lifecycleComposite)
    }

    /**
     * Convert the local setting value to the server setting value
     */
    private fun toSwitchValue(isOpen: Boolean): Int {
        val isOn = isOpen
        // true maps to MessageSwitchStatus.OPEN and false to CLOSE; only the enum's value is sent.
        val setting = if (isOn) MessageSwitchStatus.OPEN else MessageSwitchStatus.CLOSE
        return setting.value
    }

    /**
     * Request body if the user click the message switch
     */
    private fun buildRequestBody(isOpen: Boolean): RequestBody {
        // Uses the same receiveMessage key that fetchSetting reads back from the server.
        val params = "receiveMessage" to toSwitchValue(isOpen)
        return RequestBodyHelper.create(params)
    }

    /**
     * Synchronize switch setting
     */
    private fun syncSwitchWithStore() {
        // The stored flag is the source of truth here; this runs on attach and whenever an upload
        // fails.
        val isOn = MessageHelper.isSwitchOn()
        viewIF.binding.sw.isChecked = isOn
    }

    /**
     * Upload the message notification setting after clicking the switch
     */
    private fun uploadMessageSetting(isOpen: Boolean) {
        // The upload is passed as the block to requireLogin, so whether it runs depends on the
        // login check inside that call.
        LocalUser.getInstance().requireLogin(context) {
            subscription = AccountServiceImpl.get()
                .saveSetting(bizContent = buildRequestBody(isOpen))
                .subscribeOn(Schedulers.io())
                .compose(RxTransformers.handleResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { saveLocalSetting(isOpen) }
                .doOnError { syncSwitchWithStore() }
                .subscribe(
                    Functions.emptyConsumer(),
                    RxErrorHandler.errorPrint("uploadMessageSetting")
                ).addTo(lifecycleComposite)
        }

    }

    /**
     * Save the setting locally
     */
    private fun saveLocalSetting(isOpen: Boolean) {
        val isOn = isOpen
        // The flag is stored before applySwitchSetting is called.
        MessageHelper.setSwitchOn(isOn)
        MessageHelper.applySwitchSetting()
    }

    override fun onViewAttached(view: View) {
        // Syncing before the listener is set means this initial isChecked assignment triggers no
        // upload, and the switch shows the stored value while the fetch is pending.
        syncSwitchWithStore()
        fetchSetting()
        viewIF.binding.sw.setOnCheckedChangeListener { _, isChecked ->
            // add NearX tracker event
            run {
                val event = NearxAnalytics.BASIC_FUN_CLICK
                // The module value tells the two directions apart, e.g. checking the switch sends
                // setting_messopen.
                val eventName =
                    if (isChecked) "setting_messopen" else "setting_messclose"
                val trackEvent = TrackEventBuilder.create(event.typeId, event.eventId)
                trackEvent.add("module", eventName)
                trackEvent.commit()
            }
            // Runs for each change of the checked state once this listener is set.
            uploadMessageSetting(isChecked)
        }
    }
}
