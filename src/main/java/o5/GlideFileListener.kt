/*
 * Adapts Glide's file request events to an optional FileLoadListener, passing the GlideException
 * on failure and the downloaded File on success.
 */
package o5

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

class GlideFileListener : RequestListener<File> {
    private val listener: FileLoadListener?

    constructor (listener: FileLoadListener?) {
        this.listener = listener
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
        if (listener != null) {
            listener!!.onFailure(e)
        }
        // Both callbacks return false so Glide still notifies the target the request was submitted
        // with.
        return false
    }

    override fun onResourceReady(resource: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (listener != null) {
            listener!!.onReady(resource)
        }
        return false
    }
}
