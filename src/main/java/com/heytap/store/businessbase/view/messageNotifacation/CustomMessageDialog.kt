package com.heytap.store.businessbase.view.messageNotifacation

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.DialogMessageNotifationBinding
import com.heytap.store.base.R
import com.heytap.store.businessbase.services.AppService
import locator.ServiceLocator

/**
 * Asks the user to allow notifications: shows the message with a button that opens the app's
 * notification settings.
 */
class CustomMessageDialog(private val activity: Activity) : Dialog(activity, R.style.Dialog_Loading) {

    private val appService by lazy { ServiceLocator.getInstance().getService(AppService::class.java) }

    private val binding: DialogMessageNotifationBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_message_notifation, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    fun bindAndShow(message: String) {
        val texts = appService?.getLocalStringUtilMain()
        binding.setMessageContent(
            MessageDialogEntity(
                title = texts?.notification,
                subTitle = message,
                btnText = texts?.btnOpen
            )
        )
        binding.setDialog(this)
        binding.executePendingBindings()
        show()
    }

    fun close() {
        dismiss()
    }

    /**
     * Opens the notification settings, then closes the dialog.
     */
    fun startPermissionAndReport() {
        appService?.startNotificationPermission(activity)
        dismiss()
    }
}
