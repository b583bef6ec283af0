/*
 * Bridges Glide bitmap request events to the caller's ImageListener and, when isNeedListenerError
 * is true, to the shared ImageLoadCallback. Each event goes to the per-request listener first,
 * then to the shared callback, with failures tagged by the URI string.
 */
package o5

import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideBitmapListener constructor(
        private val listener: ImageListener?,
        private val isNeedListenerError: Boolean,
        private val uri: Uri
    ) : RequestListener<Bitmap> {



    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // A null listener is allowed; the event can still reach the shared callback.
        if (listener != null) {
            listener!!.onFailure(e)
        }
        if (isNeedListenerError) {
            ImageLoadListenerHolder.getImageLoadCallback()?.onFailure(e, uri.toString())
        }
        // Returning false lets Glide continue its normal handling, such as showing the error
        // drawable on the target.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (listener != null) {
            listener!!.onReady(resource)
        }
        if (isNeedListenerError) {
            ImageLoadListenerHolder.getImageLoadCallback()?.onBitmapReady(resource)
        }
        return false
    }
}
