/*
 * Receives a loaded Bitmap with its Uri, or a failure code and message.
 */
package app.download

import android.graphics.Bitmap
import android.net.Uri

interface ImageCallback {

    fun success(uri: Uri, bitmap: Bitmap)

    fun fail(code: Any, message: String)
}
