package twitter

import android.net.Uri
import com.heytap.store.platform.share.ShareEntity2
import com.heytap.store.platform.share.SharePlatform

/** A share to Twitter: the tweet text and link, and optionally an image. */
class TwitterShareEntity(val type: String) : ShareEntity2(SharePlatform.TWITTER) {
    var text = ""
        private set
    var url = ""
        private set
    var imageUri: Uri? = null
        private set

    fun setImageUri(uri: Uri?) {
        imageUri = uri
    }

    override fun toString(): String = "TwitterShareEntity(type=$type)"

    companion object {
        @JvmStatic
        fun fromWebPage(text: String, url: String): TwitterShareEntity =
            TwitterShareEntity("web_page").apply {
                this.text = text
                this.url = url
            }
    }
}
