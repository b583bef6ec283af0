/*
 * Reports SVG load results to the shared ImageLoadCallback when isNeedListenerError is true, and
 * to the optional ImageListener on failure.
 */
package o5

import android.graphics.drawable.PictureDrawable
import android.net.Uri
import com.heytap.store.base.core.svg.SvgRequestListener

class SvgLoadListener constructor(
    private val isNeedListenerError: Boolean,
    private val uri: Uri,
    private val listener: ImageListener?
    ) : SvgRequestListener {

        override fun onFailure(throwable: Throwable?) {
            if (isNeedListenerError) {
                ImageLoadListenerHolder.getImageLoadCallback()?.onFailure(throwable, uri.toString())
            }
            // Failure goes to the shared callback first, then to the per-request listener, which
            // may be null.
            listener?.onFailure(throwable)
        }
        override fun onReady(resource: PictureDrawable?) {
            if (isNeedListenerError) {
                ImageLoadListenerHolder.getImageLoadCallback()?.onSvgReady(resource)
            }
        }
}
