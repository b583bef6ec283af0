/*
 * Declares a store of reusable bitmaps looked up by width, height and config; the factory returns
 * an LRU-based implementation.
 */
package bitmap.pool

import android.graphics.Bitmap
import androidx.annotation.Px

interface BitmapCache {
    fun put (bitmap: Bitmap)
    fun get (@Px width : Int , @Px height : Int , config : Bitmap.Config ) : Bitmap?
    fun removeLast() : Bitmap?
    fun stringify (@Px width: Int, @Px height: Int,
                   config: Bitmap.Config
    ): String
    /**
     * The two stringify overloads give a text form either from requested dimensions and config or
     * from an existing bitmap.
     */
    fun stringify(bitmap: Bitmap): String

    companion object {
       fun create(): BitmapCache {
            return LruBitmapCache()
        }
    }

}
