/*
 * Shows a bottom-styled dialog with a cover image, a notification message and one button that
 * closes it. The data-bound layout is inflated when the dialog is constructed, but it is attached
 * to the window and given its view model only in onCreate. As a result, updateContent can fill the
 * view model before or after the dialog is shown.
 */
package com.heytap.store.home.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.viewmodels.NotifyMeSuccessVModel
import locator.ServiceLocator
import home.databinding.NotifyMeSuccessBinding

/**
 *  description 预约成功弹窗
 */

class NotifyMeSuccessDialog constructor(mContext: Context) : Dialog(mContext, R.style.Dialog_Bottom) {

    /**
     * Inflated with no parent at construction, so the binding exists before onCreate attaches it
     * as content.
     */
    private val binding: NotifyMeSuccessBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_notify_me_success, null, false
    )

    /**
     * The service lookup runs only on the first text update. If the lookup yields null, the safe
     * calls below set the text to null.
     */
    private val appServiceLazy = lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    private val viewModel = NotifyMeSuccessVModel()

    private fun getAppService(): AppService? = appServiceLazy.value
    private fun dismissDialog() {
        dismiss()
        cancel()
    }

    /**
     * 绑定viewmodel的数据
     */
    private fun bindViewModel() {
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    /**
     * 添加监听
     */
    private fun setupClickListeners() {
        binding.actionButton.setOnClickListener {
            dismissDialog()
        }
    }

    /**
     * 更新内容
     */
    fun updateContent(url: String?, type: Int) {
        // A null or empty url leaves any earlier cover in place.
        if (!url.isNullOrEmpty()) {
            viewModel.coverUrl.set(url)
        }
        // A type of 1 selects the coupon wording, and any other value selects the generic wording.
        if (type == 1) {
            viewModel.sendNotificationText.set(getAppService()?.getLocalString()?.sendNotificationCoupon)
        } else {
            viewModel.sendNotificationText.set(getAppService()?.getLocalString()?.sendNotification)
        }
    }


    fun showDialog() {
        // Calling showDialog again while the dialog is visible does nothing.
        if (!isShowing) {
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // The window background is made transparent so that only the layout's own background is
        // visible.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setupClickListeners()
        bindViewModel()
    }

}
