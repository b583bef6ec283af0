/*
 * Shares a WhatsAppEntity by building an ACTION_SEND intent aimed at the WhatsApp package and
 * launching it through a chooser. share first checks the entity type and that the app is
 * installed, reporting each problem to the listener. It then picks a text intent or an image
 * intent depending on whether an image URI is present.
 */
package app.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.util.QOAppUtils
import com.heytap.store.platform.share.ShareEntity2
import com.heytap.store.platform.share.ShareListener
import com.heytap.store.platform.share.Sharer2

/**
 * Whats Up Share
 */
internal class WhatsAppShare : Sharer2 {


    override fun share(activity: Activity, entity: ShareEntity2, listener: ShareListener?) {

        if (entity !is WhatsAppEntity) {
            listener?.onFailure("params error, WhatsUpEntity needed")
            return
        }
        if (!QOAppUtils.isInstalled(activity, "com.whatsapp")) {
            listener?.onFailure("error, whatsUp client is not available")
            return
        }

        // A null image URI selects a plain-text intent; otherwise the image goes in EXTRA_STREAM
        // with the text alongside it.
        val intent = when (entity.imageFileUri == null) {
            true -> buildTextIntent(entity.text)
            else -> buildImageIntent(entity.text, entity.imageFileUri!!)
        }.apply {
            `package` = "com.whatsapp"
        }

        try {
            activity.startActivity(Intent.createChooser(intent, ""))
            // Success here means the chooser was started, not that the user completed the share.
            listener?.onSuccess()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            listener?.onFailure(e.message)
        }
    }

    private fun buildImageIntent(text: String?, imageUri: Uri): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        // Null text is sent as an empty string.
        intent.putExtra(Intent.EXTRA_TEXT, text ?: "")
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        intent.type = "image/*"
        return addNewTaskFlag(intent, true)
    }

    private fun buildTextIntent(text: String?): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text ?: "")
        return addNewTaskFlag(intent, true)
    }

    private fun addNewTaskFlag(intent: Intent, isNewTask: Boolean): Intent {
        return if (isNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) else intent
    }

    companion object
}
