package com.heytap.store.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.NotificationUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.heytap.store.R
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.datareport.helper.ReportPushHelper
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.entity.PushEntity
import com.heytap.store.helper.MessageHelper
import com.heytap.store.http.response.mall.VipMemberShipInfoResponse
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.view.MainActivity
import com.heytap.store.view.SplashActivity
import locator.ServiceLocator

/**
 * Receives the store's push messages (Firebase Cloud Messaging; the HeyTap push services hand theirs to
 * [sendMessage]): a message is shown as a
 * notification whose tap opens the splash screen with the push data ("source", "data" and "message_id" extras),
 * which then routes to the push's action.
 */
class PushService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val pushData = remoteMessage.data["data"] ?: return
        sendMessage(remoteMessage.messageId, pushData)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        MessageHelper.instance.refreshFirebaseToken()
    }

    companion object {
        private const val SOURCE_PUSH = "PUSH_SERVICE"

        /**
         * Shows a received push (a [PushEntity] as JSON, from Firebase or the HeyTap push service) as a
         * notification, and reports that it arrived.
         */
        @JvmStatic
        fun sendMessage(messageId: String?, pushData: String) {
            val pushEntity = Gsons.fromJson(pushData, PushEntity::class.java) ?: return
            ReportPushHelper.reportMsgReceived(pushEntity.title, pushData, messageId)
            showNotification(AppContextHolder.get(), messageId, pushEntity, pushData)
        }

        private fun showNotification(context: Context, messageId: String?, pushEntity: PushEntity, pushData: String) {
            // the splash itself, not the launcher's intent: for a running app's task that one only brings the task forward
            val intent = Intent(context, SplashActivity::class.java)
                .putExtra("source", true)
                .putExtra("data", pushData)
                .putExtra("message_id", messageId)
            val id = System.currentTimeMillis().toInt()
            val contentIntent =
                PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            NotificationUtils.notify(id) { builder: NotificationCompat.Builder ->
                builder.setSmallIcon(R.drawable.ic_push_icon_white)
                builder.setContentTitle(pushEntity.title)
                builder.setContentText(pushEntity.content)
                builder.setContentIntent(contentIntent)
                builder.setAutoCancel(true)
            }
        }

        /**
         * Opens the member page of a membership push in the store's web view. The splash hands its landing over
         * here (it returns without routing), so as its other push landings do, the main screen opens under the
         * page and the splash closes.
         */
        @JvmStatic
        fun openMemberPage(vipMemberShipInfo: VipMemberShipInfoResponse) {
            val url = vipMemberShipInfo.memberUrl ?: return
            val context: Context = ActivityHelper.currentActivity() ?: AppContextHolder.get()
            MainActivity.launch(context, pageName = "SplashActivity - push")
            ServiceLocator.getInstance().getService(IWebViewService::class.java)?.startWeb(context, url, SOURCE_PUSH)
            (context as? SplashActivity)?.finish()
        }

        /**
         * The screen that a push's action (an [ActionResponse] as JSON) opens, marked as coming from
         * a push with its data; null when the action names no screen of the app.
         */
        @JvmStatic
        fun createPushIntent(action: String?, pushData: String?): Intent? {
            if (action.isNullOrBlank()) return null
            val actionResponse = Gsons.fromJson(action, ActionResponse::class.java) ?: return null
            actionResponse.sourceFrom = SOURCE_PUSH
            actionResponse.pushData = pushData
            val intent = ActionResponse.getIntentForNotification(actionResponse, AppContextHolder.get()) ?: return null
            return intent.putExtra("source_from", SOURCE_PUSH)
        }

        /** Reports that the user opened the app from a push. */
        @JvmStatic
        fun reportPushOpened(pushData: String?) {
            ReportPushHelper.reportMsgLandingPage(SOURCE_PUSH, "SplashActivity", null, pushData)
        }
    }
}
