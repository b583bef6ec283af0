/*
 * Handles data messages from the push SDK. If the raw content contains message_type=11, it cancels
 * the notification posted under the message's notify ID and shows nothing. Otherwise it wraps the
 * content, description and title into a PushEntity tagged O_PUSH and passes it, with the message
 * ID, to PushService.PushNotifier.showNotification.
 */
package com.heytap.mall.service

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import com.heytap.store.entity.PushEntity
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

/***
 *      className   AppPushMessageService
 */
class AppPushMessageService : DataMessageCallbackService() {
    override fun processMessage(context: Context, message: DataMessage) {
        val msgContent = message.content
        Log.i(PushMessageService::class.java.simpleName, "Receive SptDataMessage:$message")
        // 不展示通知逻辑，过滤push时效信息
        if (msgContent.contains("message_type=11")) {
            val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(message.notifyID)
        } else {
            PushService.PushNotifier.showNotification(
                    message.messageID,
                    PushEntity(
                            message.content,
                            "O_PUSH",
                            message.description,
                            message.title,
                            null,
                            ""
                    )
            )
        }
    }
}
