/*
 * Fluent entry point for one load: the constructor parses the URL into a Uri, roundCorners adds
 * options, and into hands both to the engine from ImageLoader2's config.
 */
package o5

import android.app.Activity
import android.net.Uri
import android.widget.ImageView

class ImageRequestBuilder(url: String) {
    private var uri: Uri? = null
    private var options: ImageOptions? = null

    init {
        // keep only the part up to and including ".gif"
        uri = if (url.contains(".gif")) {
            // Cut at the first .gif, so a.gif?w=100 becomes a.gif.
            Uri.parse(url.subSequence(0, url.indexOf(".gif") + 4).toString())
        } else {
            Uri.parse(url)
        }
    }

    private fun ensureOptions() {
        if (this.options == null) {
            this.options = ImageOptions()
        }
    }

    fun roundCorners(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float): ImageRequestBuilder {
        ensureOptions()
        // Each call replaces any earlier corners with a fresh CornerRadii.
        this.options?.setRoundedCorners(CornerRadii())
        this.options?.getRoundedCorners()!!.withCorners(topLeft, topRight, bottomLeft, bottomRight)
        return this
    }

    @JvmOverloads
    fun into(imageView: ImageView, listener: ImageListener? = null, isNeedListenerError: Boolean = true) {
        // Loads for a destroyed Activity are dropped silently, with no listener callback.
        if (imageView.context is Activity) {
            if ((imageView.context as Activity).isDestroyed) {
                return
            }
        }
        // With no config set, the call is skipped and no listener is notified.
        uri?.let { ImageLoader2.getConfig()?.getImageEngine()?.loadUri(it, imageView, getOptions(), listener, isNeedListenerError) }
    }

    fun getOptions(): ImageOptions? {
        return options
    }

}
