/*
 * Holds the text for a subscription confirmation view, copied once at construction from the app
 * service's localized strings. A missing service or string set makes each field null instead of
 * its empty default, and coverUrl is left for the caller to set.
 */
package com.heytap.store.home.viewmodels

import androidx.databinding.ObservableField
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.mvvm.BaseViewModel
import locator.ServiceLocator

class NotifyMeSuccessVModel : BaseViewModel() {

    private val appService: AppService? by lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    val title = ObservableField("")
    val sendNotificationText = ObservableField("")
    val gotItText = ObservableField("")

    val coverUrl: ObservableField<String> = ObservableField<String>()

    init {
        title.set(appService?.getLocalString()?.subscribed)
        sendNotificationText.set(appService?.getLocalString()?.sendNotification)
        gotItText.set(appService?.getLocalString()?.gotIt)
    }
}
