/*
 * Shows a centered, non-cancelable privacy dialog whose text links open the privacy policy page
 * and whose close and confirm actions dismiss it, run the caller's callback and log a click event.
 * The binding is inflated at construction, onCreate wires view-model listeners before attaching
 * the model, and show logs an exposure event. All navigation and analytics go through a lazily
 * fetched AppService and are skipped when it is null.
 */
package com.heytap.store.home.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.home.R
import com.heytap.store.home.viewmodels.DialogPrivacyVModel
import locator.ServiceLocator
import home.databinding.DialogPrivacyBinding

/**
 * dismissCallback runs only after the close or confirm action, right after dismiss; it may be
 * null.
 */
class PrivacyDialog(mContext: Context, private val dismissCallback: (() -> Unit)?) :
    Dialog(mContext, R.style.Dialog_Bottom_Center) {

    private val binding: DialogPrivacyBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_privacy, null, true
    )

    /**
     * Resolved on first use; every call site uses ?., so a missing service turns links and
     * tracking into no-ops.
     */
    private val appService by lazy {
        ServiceLocator.Companion.getInstance().getService(AppService::class.java)
    }

    private var viewModel: DialogPrivacyVModel = DialogPrivacyVModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Back press and outside taps cannot close it, so only the two listeners below dismiss it.
        setCancelable(false)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.CENTER)
        // Needed so clickable spans in tvContent respond to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.gravity = Gravity.CENTER
        viewModel.setLinkClickListener {
            appService?.startWebActivity(
                context,
                appService?.getPrivacyPolicyUrl() ?: ""
            )
        }
        viewModel.setCloseListener {
            dismiss()
            dismissCallback?.invoke()
            trackClick("close")
        }
        viewModel.setButtonClickListener {
            dismiss()
            dismissCallback?.invoke()
            trackClick("got it")
        }
        // Listeners are registered first so the immediate executePendingBindings sees them.
        binding.viewModel = viewModel
        binding.executePendingBindings()

    }
    /**
     * Exposure is logged on every show call, after the window is shown.
     */
    override fun show() {
        super.show()
        trackExposure()
    }

    /**
     * 埋点：点击事件
     */
    private fun trackClick(buttonName:String?) {
        // button_name is "close" or "got it" from the listeners above.
        val map = mapOf(
            Pair("current_screen", "App Start Page"),
            Pair("module", "Start Page"),
            Pair("title", appService?.getDuid() ?: ""),
            Pair("button_name", buttonName.orEmpty())
        )
        appService?.onEvent("privacy_popup_click", map)
    }

    /**
     * 隐私政策曝光埋点
     */
    private fun trackExposure(){
        val map = mapOf(
            Pair("current_screen", "App Start Page"),
            Pair("module", "Start Page"),
            Pair("title", appService?.getDuid() ?: ""),
        )
        appService?.onEvent("privacy_popup_exposure", map)
    }
}
