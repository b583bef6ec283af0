/*
 * Handles data messages from the compatible push SDK callback. The base handling runs first with
 * the application context. Then type 11 messages cancel their notification, and all others are
 * forwarded to PushService as a JSON PushEntity keyed by message ID.
 */
package com.heytap.store.service

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.entity.PushEntity

class PushMessageService : CompatibleDataMessageCallbackService() {

    override fun processMessage(context: Context, message: DataMessage) {
         super.processMessage(context.applicationContext, message)
        val content = message.getContent()
        Log.e(PushMessageService::class.java.simpleName, "Receive SptDataMessage:$message")
        if (content.contains("message_type=11")) {
            val nm = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            nm.cancel(message.notifyID)
        } else {
            // The entity carries the content, a fixed O_PUSH source, the description and the
            // title, with the fifth field null and the sixth empty.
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
