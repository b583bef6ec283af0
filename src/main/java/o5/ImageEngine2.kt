/*
 * Full engine contract: loading into views, background downloads and one-time setup, plus the
 * ImageCache operations.
 */
package o5

import android.net.Uri
import android.widget.ImageView

interface ImageEngine2 : ImageCache {
    fun loadUri(uri: Uri, imageView: ImageView, options: ImageOptions?, listener: ImageListener?, isNeedListenerError: Boolean)
    fun downloadOnly(url: String, listener: FileLoadListener?)
    fun init(diskCacheConfig: DiskCacheConfig?)
}
