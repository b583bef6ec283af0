/*
 * Per-request result of a bitmap load, relayed by GlideBitmapListener.
 */
package o5

import android.graphics.Bitmap

interface ImageListener {
    fun onFailure(throwable: Throwable?)
    fun onReady(resource: Bitmap?)
}
