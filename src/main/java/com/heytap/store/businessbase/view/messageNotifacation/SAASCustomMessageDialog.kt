package com.heytap.store.businessbase.view.messageNotifacation

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.DialogSaasMessageNotifationBinding
import com.heytap.store.base.R
import com.heytap.store.businessbase.services.AppService
import locator.ServiceLocator

/**
 * The notification-permission dialog of the SaaS pages: title, message, picture and a confirm
 * button that opens the app's notification settings.
 */
class SAASCustomMessageDialog(private val activity: Activity) : Dialog(activity, R.style.Dialog_Loading) {

    private val appService by lazy { ServiceLocator.getInstance().getService(AppService::class.java) }

    private val binding: DialogSaasMessageNotifationBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_saas_message_notifation, null, false)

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

    fun onConfirmClick() {
        appService?.startNotificationPermission(activity)
        dismiss()
    }
}
