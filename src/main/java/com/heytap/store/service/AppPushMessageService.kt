/*
 * Handles data messages from the push SDK. A type 11 message withdraws a shown notification, and
 * any other becomes a PushEntity serialized to JSON and passed to PushService under the message
 * ID.
 */
package com.heytap.store.service

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.entity.PushEntity

class AppPushMessageService: DataMessageCallbackService() {
    override fun processMessage(context: Context, message: DataMessage) {
            val content = message.getContent()
            Log.i(PushMessageService::class.java.simpleName, "Receive SptDataMessage:$message")
            // This is a substring test on the raw content, so any content holding message_type=11
            // cancels the notification with this message's notifyID.
            if (content.contains("message_type=11")) {
                val nm = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                nm.cancel(message.notifyID)
            } else {
                val pushEntity = PushEntity(
                    message.content,
                    "O_PUSH",
                    message.description,
                    message.title,
                    null,
                    ""
                )
                PushService.sendMessage(message.messageID, Gsons.toJson(pushEntity))
            }
    }
}
