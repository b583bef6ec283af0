/*
 * Applies the same filter-or-notify logic as AppPushMessageService, but extends the compatible
 * callback base class. The base class's processMessage runs first, with the application context.
 * Content containing message_type=11 cancels the notification with that notify ID. Any other
 * content becomes an O_PUSH PushEntity that PushService.PushNotifier shows.
 */
package com.heytap.mall.service

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import com.heytap.store.entity.PushEntity
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService

class PushMessageService : CompatibleDataMessageCallbackService() {
    override fun processMessage(context: Context, message: DataMessage) {
        super.processMessage(context.applicationContext, message)

        val msgContent = message.content
        Log.e(PushMessageService::class.java.simpleName, "Receive SptDataMessage:$message")
        // 不展示通知逻辑，过滤push时效信息
        if (msgContent.contains("message_type=11")) {
            val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // NotificationManager.cancel only removes this app's notification posted under that
            // ID. If no such notification is showing, nothing happens.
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
