/*
 * Declares a pool that hands out bitmaps of a requested size and config, takes them back for
 * reuse, and can be cleared or trimmed by memory level.
 */
package bitmap.pool

import android.graphics.Bitmap
import androidx.annotation.Px

interface BitmapPool {
    operator fun get(@Px width: Int, @Px height: Int, config: Bitmap.Config): Bitmap
    fun getOrNull(@Px width: Int, @Px height: Int, config: Bitmap.Config): Bitmap?

    fun getDirty(@Px width: Int, @Px height: Int, config: Bitmap.Config): Bitmap
    fun getDirtyOrNull(@Px width: Int, @Px height: Int, config: Bitmap.Config): Bitmap?
    fun put(bitmap: Bitmap)

    fun clear()

    fun trimMemory(level: Int)

    companion object {
        @JvmStatic
        fun create(maxSize: Int): BitmapPool {
            // A maxSize of exactly 0 selects NullBitmapPool; any other value, negatives included,
            // builds an LruBitmapPool with that size.
            return if (maxSize == 0) NullBitmapPool() else LruBitmapPool(
                maxSize
            )
        }
    }
}
