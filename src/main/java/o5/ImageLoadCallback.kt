/*
 * Shared callback for load results, with one ready method per result type; failures carry the URL
 * string.
 */
package o5

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable

interface ImageLoadCallback {
    fun onFailure(throwable: Throwable?, url: String)
    fun onBitmapReady(resource: Bitmap?)
    fun onDrawableReady(resource: Drawable?)
    fun onSvgReady(resource: PictureDrawable?)
}
