/*
 * Implements BitmapCounter as a singleton that keeps no counts, so increments and validity changes
 * do nothing.
 */
package bitmap.pool

import android.graphics.Bitmap

object NoOpBitmapCounter : BitmapCounter {
    /**
     * Always reports false, whatever bitmap is passed.
     */
    override fun decrement(bitmap: Bitmap): Boolean {
        return false
    }

    override fun setValid(bitmap: Bitmap, isValid: Boolean) = Unit

    override fun increment(bitmap: Bitmap) = Unit
}
