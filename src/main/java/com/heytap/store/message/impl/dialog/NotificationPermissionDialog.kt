/*
 * Shows a full-screen, centered dialog asking the user to turn on notifications, with its tip and
 * button text taken from the localized strings of the routed AppService. The allow button runs the
 * caller's callback and then dismisses, while the close button only dismisses. Both buttons pass
 * the clicked view to AutoTrackHelper. Showing, closing and allowing each pass their own event id
 * to trackEvent.
 */
package com.heytap.store.message.impl.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.message.impl.R
import com.heytap.store.message.impl.databinding.NotificationPermissionBinding
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import common.ui.dialog.base.BaseBindingDialog

class NotificationPermissionDialog(context: Context) :
    BaseBindingDialog<NotificationPermissionBinding>(context, R.style.Dialog_Bottom_Center) {
    /**
     * Set through setAllowListener before the user taps allow; when null, allow only dismisses.
     */
    private var allowListener: (() -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.dialog_notification_permission_layout
    override val windowWidth: Int by lazy { ViewGroup.LayoutParams.MATCH_PARENT }
    override val windowHeight: Int by lazy { ViewGroup.LayoutParams.MATCH_PARENT }
    private val appService: AppService? by lazy {
        HtRouter.getInstance().getService(AppService::class.java)
    }

    override fun setupViews() {
        window?.attributes?.gravity = Gravity.CENTER
        // If the service or its strings are missing, the null-aware chain sets null text and the
        // view stays empty.
        binding.tipText.text = appService?.getLocalString()?.openNotificationTip
        binding.allowButton.text = appService?.getLocalString()?.btnOpen
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.allowButton.setOnClickListener { onAllowClick(it) }
    }

    @Instrumented
    private fun onCloseClick(view: View) {
        dismiss()
        trackEvent("notification_pop_close")
        AutoTrackHelper.trackViewOnClick(view)
    }

    @Instrumented
    private fun onAllowClick(view: View) {
        // The callback runs before dismiss, so it is called while the dialog is still showing.
        allowListener?.invoke()
        dismiss()
        trackEvent("notification_pop_allow")
        AutoTrackHelper.trackViewOnClick(view)
    }

    private fun trackEvent(eventId: String) {

    }

    fun setAllowListener(listener: (() -> Unit)?) {
        allowListener = listener
    }

    override fun show() {
        super.show()
        trackEvent("notification_pop_view")
    }

    override fun dismiss() {
        super.dismiss()
    }
}
