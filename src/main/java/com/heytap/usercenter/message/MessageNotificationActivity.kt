/*
 * Shows the message notification settings page. It has a push switch that follows the system
 * notification permission and, for app type 1 only, an operation-notice switch backed by the view
 * model. onCreateActivityFragment fills in the localized texts and wires up both switches. When
 * the user comes back from the permission flow, onActivityResult or onRequestPermissionsResult
 * reads the system state again and hands it to setMsgSwitch. The settingNoticeSwitch flag is
 * shared between the async config callback and the change listener, so a value set by code is not
 * reported as a user change.
 */
package com.heytap.usercenter.message

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import app.dispatch.DispatcherHolder
import app.message.MessageManager
import com.heytap.store.base.core.activity.StoreBaseActivity
import com.heytap.store.businessbase.bean.getAppService
import com.heytap.store.businessbase.utils.showTopBottomToast
import com.heytap.store.platform.tools.SystemUIUtils
import com.heytap.usercenter.R
import com.heytap.usercenter.databinding.ActivityMessageNotificationBinding

/**
 * 消息通知页面
 * */
class MessageNotificationActivity :
    StoreBaseActivity<MessageNotificationVModel, ActivityMessageNotificationBinding>() {
    override var needAppBar = false
    override var needLoadingView = false
    /**
     * Resolved once, on the first read of layoutId.
     */
    private val layoutIdLazy by lazy { R.layout.activity_message_notification }
    override val showStatusBar = true
    override val navigationBarColor = R.color.color_ffffff
    override val pageName = MessageNotificationActivity::class.simpleName ?: ""
    /**
     * True only while the queried notice value is being written to the switch.
     */
    private var settingNoticeSwitch = false

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(intentFor(context))
        }

        @JvmStatic
        fun intentFor(context: Context): Intent {
            return Intent(context, MessageNotificationActivity::class.java)
        }

    }

    /**
     * 消息通知事件
     */
    private fun messageEvent(isOpen: Boolean, content: String?) {
        // Turns the switch state into the event's content value, e.g. true gives "open" and false
        // gives "close".
        val stringExtra = if (isOpen) "open" else "close"
        val map = mapOf(
            "current_screen" to "message_popup",
            "module" to "message_popup",
            "content" to stringExtra,
            "button_name" to (content ?: "")
        )
        // Nothing is tracked when getAppService returns null.
        getAppService()?.onEvent("pushif_popup_click", map)

    }

    override fun changeScreenOrientation() {
        // App type 1 lets the system choose the orientation; other types keep the base activity's
        // behavior.
        if (DispatcherHolder.getDispatcher().getAppType() == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            super.changeScreenOrientation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the notification request code are handled. The push switch then follows
        // the current system setting.
        if (requestCode == MessageManager.instance.getNotificationRequestCode()) {
            setMsgSwitch(MessageManager.instance.areNotificationsEnabled(this@MessageNotificationActivity))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateActivityFragment() {
        /**
         * 沉浸式状态栏
         */
        SystemUIUtils.setImmersiveStatusBar(this, true)
        /**
         * 返回
         */
        binding.flBack.setOnClickListener {
            finish()
        }

        binding.tvTitle.text = getAppService()?.getLocalString()?.messageNotification
        binding.view = this
        binding.flBack.contentDescription = getAppService()?.getLocalString()?.back
        binding.tvDesc.text = getAppService()?.getLocalString()?.messageNotificationDesc ?: ""

        binding.tvMessageChannelTitle.text = getAppService()?.getLocalString()?.messageChannel ?: ""
        binding.tvPush.text = getAppService()?.getLocalString()?.push ?: ""

        binding.tvMessageTypeTitle.text = getAppService()?.getLocalString()?.messageType ?: ""
        binding.tvMessageTypeDesc.text =
            getAppService()?.getLocalString()?.messageTypeDesc ?: ""

        // Tapping only starts the permission flow. The shown state is applied later, in
        // onActivityResult or onRequestPermissionsResult.
        binding.swPush.setOnClickListener {
            getAppService()?.startNotificationPermission(this@MessageNotificationActivity)
        }
        val areNotificationsEnabled =
            getAppService()?.getNotificationsEnabled(this@MessageNotificationActivity) ?: false
        binding.swPush.isChecked = areNotificationsEnabled

        if (DispatcherHolder.getDispatcher().getAppType() == 1) {
            binding.swMessageType.setOnCheckedChangeListener { _, isChecked ->
                if (settingNoticeSwitch) return@setOnCheckedChangeListener
                // For user changes, the new value goes to the view model and an event is logged.
                // Turning the switch off also shows a toast, if the toast text exists.
                viewModel.toggleSwitchOperationNotice(isChecked)
                messageEvent(isChecked, binding.tvMessageTypeDesc.text?.toString())
                if (!isChecked) {
                    getAppService()?.getLocalString()?.toastDesc?.let { toastDesc ->
                        showTopBottomToast(
                            this@MessageNotificationActivity,
                            toastDesc
                        )
                    }
                }
            }
            // The switch state comes back asynchronously from the view model, so the listener
            // above is set first; that write is flagged so the listener ignores it.
            viewModel.queryNoticeConfig { isChecked ->
                settingNoticeSwitch = true
                binding.swMessageType.isChecked = isChecked
                settingNoticeSwitch = false
            }
        } else {
            // Other app types hide the whole message type section, including its title.
            binding.clMessageType.visibility = View.GONE
            binding.tvMessageTypeTitle.visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MessageManager.instance.getNotificationRequestCode()) {
            val areNotificationsEnabled =
                MessageManager.instance.areNotificationsEnabled(this@MessageNotificationActivity)
            // A granted permission updates the switch. A denial is recorded in MessageManager
            // instead, and the switch is left as it is.
            if (areNotificationsEnabled) {
                setMsgSwitch(areNotificationsEnabled)
            } else {
                MessageManager.instance.setRejectNotificationPermission(true)
            }
        }
    }

    override fun createViewModel(): MessageNotificationVModel = MessageNotificationVModel()

    override val layoutId: Int get() = layoutIdLazy

    // setNeedAppBar is the setter of needAppBar (JVM name setNeedAppBar).

    private fun setMsgSwitch(isChecked: Boolean) {
        // Applies the requested state first, then shows what isMsgSwitchOpen reports. So the
        // switch can differ from isChecked; for example, with a null app service it shows
        // unchecked.
        getAppService()?.toggleMsgSwitch(isChecked)
        if (isChecked) getAppService()?.initMessageSwitch()
        binding.swPush.isChecked = getAppService()?.isMsgSwitchOpen() ?: false
        // The event uses the push label as the button name.
        messageEvent(isChecked, binding.tvPush.text?.toString())
    }
}
