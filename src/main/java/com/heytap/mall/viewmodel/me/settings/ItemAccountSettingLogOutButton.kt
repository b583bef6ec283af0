/*
 * Shows the log-out button in the account settings list. A click records analytics events and
 * opens a confirmation dialog. Confirming asks AccountSdk to log out. Only when the response
 * reports true does it clear the session, the caches and the local login state, and then it runs
 * the constructor callback 300 ms later. Cancel and close only record analytics, and the view
 * model keeps just the latest dialog, dismissing one that is still showing before building
 * another.
 */
package com.heytap.mall.viewmodel.me.settings

import android.view.View
import androidx.databinding.ObservableField
import com.heytap.mall.R
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.databinding.ItemAccountSettingLogOutBinding
import com.heytap.mall.helper.SessionHelper
import com.heytap.user.LocalUser
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.CacheCleaner
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.view.GeneralLeftRightConfirmDialog
import com.heytap.msp.bean.BizResponse
import com.heytap.msp.sdk.AccountSdk
import com.heytap.msp.sdk.base.callback.Callback
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import com.heytap.usercenter.accountsdk.model.SignInAccount
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.utils.runDelayed

/**
 * Account settings item that asks for confirmation and then logs the user out.
 */
class ItemAccountSettingLogOutButton(
    private val callback: () -> Unit,
) : BaseViewModel<BindingItem<ItemAccountSettingLogOutBinding>>() {

    override val layoutId: Int = R.layout.item_account_setting_log_out

    /**
     * Holds the most recent dialog, so a repeated click can dismiss the one still showing before a
     * new one replaces it.
     */
    private var logoutDialog: GeneralLeftRightConfirmDialog? = null

    val buttonText = ObservableField(LocalStringUtil.getMe().settingLogOut)

    /**
     * Builds a NearX basic-function click event tagged with the setting_logout module and commits
     * it at once.
     */
    private fun trackBasicFunClick() {
        val analytics = NearxAnalytics.BASIC_FUN_CLICK
        val event = TrackEventBuilder.create(analytics.typeId, analytics.eventId)
        event.add("module", "setting_logout")
        (event as TrackEventBuilder).commit()
    }

    /**
     * Sends a Setting_Logout event naming the dialog answer, which the dialog callbacks pass as
     * Yes or No.
     */
    private fun trackLogoutButton(buttonName: String) {
        AnalyticsHelper.trackEventMap(
            "Setting_Logout",
            mapOf(
                "current_screen" to "Account Page",
                "button_name" to buttonName,
            )
        )
    }

    private fun trackLogoutFunction() {
        AnalyticsHelper.trackEventMap(
            "Setting_Logout",
            mapOf(
                "current_screen" to "Account Page",
                "function_name" to "Setting_Log out",
            )
        )
    }

    private fun trackPopupClose() {
        val analytics = NearxAnalytics.POPUP_CLICK
        val event = TrackEventBuilder.create(analytics.typeId, analytics.eventId)
        event.add("popup_type", "logout")
        // Button type 3 marks the close action, while showLogoutDialog sends 2 for the confirm
        // answer and 1 for the cancel answer.
        event.add("button_type", "3")
        event.add("button_name", "close")
        (event as TrackEventBuilder).commit()
    }

    private fun trackPopupExposure() {
        val analytics = NearxAnalytics.POPUP_EXP
        val event = TrackEventBuilder.create(analytics.typeId, analytics.eventId)
        event.add("popup_type", "logout")
        (event as TrackEventBuilder).commit()
    }

    private fun trackPopupClick(buttonType: String, buttonName: String) {
        val analytics = NearxAnalytics.POPUP_CLICK
        val event = TrackEventBuilder.create(analytics.typeId, analytics.eventId)
        event.add("popup_type", "logout")
        event.add("button_type", buttonType)
        event.add("button_name", buttonName)
        (event as TrackEventBuilder).commit()
    }

    private fun logoutSuccessCallback() {
        AccountSdk.logout(object : Callback<BizResponse<Boolean>> {
            override fun callback(response: BizResponse<Boolean>) {
                // Cleanup happens only when the SDK reports true. A false response leaves the
                // session, caches and login state untouched and never invokes the callback.
                if (response.response) {
                    SessionHelper.clearSession()
                    CacheCleaner.clearAll()

                    LocalUser.getInstance().resetLoginState()

                    // The constructor callback runs 300 ms after the local cleanup instead of
                    // straight away.
                    runDelayed(300) {
                        callback()
                    }
                }
            }
        })
    }

    private fun showLogoutDialog() {
        // Dismissing a dialog that is still open keeps two logout dialogs from stacking when the
        // button is tapped again.
        if (logoutDialog?.isShowing == true) {
            logoutDialog?.dismiss()
        }

        // The factory result is nullable. When it returns null, nothing is shown and logoutDialog
        // is set to null.
        logoutDialog = GeneralLeftRightConfirmDialog.createLogoutDialog(
            context = context,
            callback = {
                trackLogoutButton("Yes")
                trackPopupClick(
                    "2",
                    LocalStringUtil.getDialog().no.orEmpty()
                )
                logoutSuccessCallback()
            },
            cancelCallback = {
                trackLogoutButton("No")
                trackPopupClick(
                    "1",
                    LocalStringUtil.getDialog().yes.orEmpty()
                )
            },
            closeCallback = {
                trackPopupClose()
            },
        )?.also {
            it.show()
        }
    }

    /**
     * The analytics calls run before the dialog is built, so the popup exposure event is recorded
     * even if createLogoutDialog returns null.
     */
    fun onClick() {
        trackLogoutFunction()
        trackBasicFunClick()
        trackPopupExposure()
        showLogoutDialog()
    }

    override fun onViewAttached(view: View) {
        // No view setup required.
    }
}
