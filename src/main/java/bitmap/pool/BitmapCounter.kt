/*
 * Declares reference counting for bitmaps: increment, decrement with a Boolean result, and a
 * per-bitmap validity flag.
 */
package bitmap.pool

import android.graphics.Bitmap

interface BitmapCounter {
    fun increment(bitmap: Bitmap)
    fun decrement(bitmap: Bitmap): Boolean
    fun setValid(bitmap: Bitmap, isValid: Boolean)
}
