/*
 * A share payload for WhatsApp carrying optional text and an optional image URI. Because the
 * constructor is private, instances come from the two factories, which set the properties after
 * construction.
 */
package app.share

import android.net.Uri
import com.heytap.store.platform.share.ShareEntity2
import com.heytap.store.platform.share.SharePlatform

class WhatsAppEntity private constructor(
    text: String? = null,
    imageFileUri: Uri? = null
) : ShareEntity2(SharePlatform.WHATS_APP) {

    var text: String? = text

    var imageFileUri: Uri? = imageFileUri

    companion object {

        fun createWithText(text: String?): WhatsAppEntity = WhatsAppEntity().also {
            it.text = text
        }

        fun create(text: String?, imageFileUri: Uri?): WhatsAppEntity = WhatsAppEntity().also {
            it.text = text
            it.imageFileUri = imageFileUri
        }
    }
}
