/*
 * Receives Firebase Cloud Messaging messages and turns each one into either a membership dialog or
 * a system notification. onMessageReceived parses the "data" entry of the payload as PushEntity
 * JSON. If the entity's data field is set, a VipMemberInfoDialog is shown over the current
 * activity on the UI thread. Otherwise the PushNotifier companion posts a notification. The other
 * push services also call this companion. It builds the notification through NotificationUtils and
 * attaches a PendingIntent derived from the action JSON.
 */
package com.heytap.mall.service

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.heytap.mall.R
import com.heytap.store.context.AppContext
import com.heytap.store.entity.PushEntity
import com.heytap.mall.helper.MessageHelper
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.http.response.mall.VipMemberShipInfoResponse
import com.heytap.mall.view.VipMemberInfoDialog
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.util.json.Gsons
import io.galvafen.utils.runOnUiThread

/***
 *      className   PushService
 *      description  firebase 推送回调
 */
class PushService : FirebaseMessagingService() {

    /**
     * Holds the last dialog shown, so a later message can dismiss it before opening a new one. It
     * is read and written only inside the runOnUiThread block.
     */
    private var vipMemberDialog: VipMemberInfoDialog? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val messageId = remoteMessage.messageId
        val msgContent = remoteMessage.data["data"] // get the msgContent from the data
        // A parse exception or a null result drops the message without any notification or dialog.
        val pushEntity = runCatching { Gsons.fromJson(msgContent, PushEntity::class.java) }.getOrNull() ?: return

        if (pushEntity.data != null) {
            showVipMemberShipDialog(pushEntity.data!!)
        } else {
            PushNotifier.showNotification(messageId, pushEntity)
        }
    }


    private fun showVipMemberShipDialog(vipMemberShipInfoResponse: VipMemberShipInfoResponse) {
        runOnUiThread {
            // The dialog is skipped when there is no current activity or the current activity is
            // finishing.
            val activity = ActivityHelper.currentActivity()
            activity?.let {
                if (!it.isFinishing) {
                    // Dismisses an earlier dialog that is still visible, so only one membership
                    // dialog is on screen.
                    if (vipMemberDialog != null && vipMemberDialog!!.isShowing) vipMemberDialog?.dismiss()

                    vipMemberDialog = VipMemberInfoDialog(
                            it,
                            vipMemberShipInfoResponse.memberType,
                            vipMemberShipInfoResponse.memberLevel,
                            vipMemberShipInfoResponse.memberUrl ?: "",
                            vipMemberShipInfoResponse.expPoints
                    )
                    vipMemberDialog?.show()
                }
            }

        }

    }

    override fun onNewToken(deviceToken: String) {
        super.onNewToken(deviceToken)
        // FCM NewToken获取
        MessageHelper.getInstanceLazy().fetchFcmToken()
    }

    /**
     * 推送消息通知器
     */
    companion object PushNotifier {
        /**
         * 显示推送通知
         */
        fun showNotification(messageId: String?, data: PushEntity) {
            // The notification ID is the current time in milliseconds truncated to Int. Separate
            // calls therefore normally get different IDs, and new notifications appear alongside
            // older ones instead of replacing them.
            NotificationUtils.notify(
                    System.currentTimeMillis().toInt(),
                    PushNotificationConfigurer(data.title, data.content, messageId, data.action)
            )
        }

        /**
         * 创建Pendingintent
         *
         * @param messageId 消息ID
         * @param action    action json
         * @return PendingIntent, Maybe null
         */
        private fun buildPendingIntent(messageId: String?, action: String?) = when {
            // Returns null for a null or blank action. It also returns null when the parsed action
            // yields no intent or an intent without a component. In those cases the notification
            // gets no content intent.
            action.isNullOrBlank() -> null
            else -> {
                val appBean = Gsons.fromJson(action, ActionResponse::class.java)
                var intent: Intent? = ActionResponse.getIntentFor(appBean, AppContext.me())
                intent = when {
                    intent?.component == null -> null
                    else -> intent.putExtra("message_id", messageId)
                }
                when {
                    // The request code is the current time, which keeps each PendingIntent
                    // distinct. FLAG_UPDATE_CURRENT replaces the extras of any matching
                    // PendingIntent with this intent's message_id.
                    intent == null -> null
                    else -> PendingIntent.getActivity(
                            AppContext.me(),
                            System.currentTimeMillis().toInt(),
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            }
        }

        private class PushNotificationConfigurer(
                private val title: String?,
                private val content: String?,
                private val messageId: String?,
                private val action: String?
        ) :
                Utils.Consumer<NotificationCompat.Builder> {

            /**
             * NotificationUtils calls this with its builder, so the title, text, icon and tap
             * action are applied here while the notification is built.
             */
            override fun accept(builder: NotificationCompat.Builder) {
                builder.setSmallIcon(R.drawable.ic_push_icon_white)
                builder.setContentTitle(title)
                builder.setContentText(content)
                builder.setColorized(true)
                builder.setColor(0)
                builder.setContentIntent(buildPendingIntent(messageId, action))
                builder.setAutoCancel(true)
            }
        }

    }


}
