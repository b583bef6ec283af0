package twitter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.heytap.store.platform.share.ShareEntity2
import com.heytap.store.platform.share.ShareListener
import com.heytap.store.platform.share.Sharer2

/**
 * Shares a TwitterShareEntity: with an image through the Twitter app's send screen, otherwise
 * through Twitter's tweet page (the app when installed, else the browser). Success means the
 * composer opened.
 */
class TwitterShare : Sharer2 {

    override fun share(activity: Activity, entity: ShareEntity2, listener: ShareListener?) {
        if (entity !is TwitterShareEntity) {
            listener?.onFailure("params error, TwitterShareEntity needed")
            return
        }
        val imageUri = entity.imageUri
        val intent = if (imageUri != null) {
            Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                `package` = TWITTER_PACKAGE
                putExtra(Intent.EXTRA_TEXT, listOf(entity.text, entity.url).filter { it.isNotEmpty() }.joinToString(" "))
                putExtra(Intent.EXTRA_STREAM, imageUri)
            }
        } else {
            val uri = Uri.parse(TWEET_URL).buildUpon()
                .appendQueryParameter("text", entity.text)
                .appendQueryParameter("url", entity.url)
                .build()
            Intent(Intent.ACTION_VIEW, uri)
        }
        try {
            activity.startActivity(intent)
            listener?.onSuccess()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            listener?.onFailure(e.message)
        }
    }

    companion object {
        private const val TWITTER_PACKAGE = "com.twitter.android"
        private const val TWEET_URL = "https://twitter.com/intent/tweet"
    }
}
