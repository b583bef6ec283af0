package bitmap.pool

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import android.graphics.Color

/** Reuses mutable bitmaps up to maxSize bytes in all, dropping (recycling) the least recently used first. */
internal class LruBitmapPool(private val maxSize: Int) : BitmapPool {

    private val cache = BitmapCache.create()
    private var currentSize = 0

    @Synchronized
    override fun put(bitmap: Bitmap) {
        val size = bitmap.allocationByteCount
        if (bitmap.isRecycled || !bitmap.isMutable || size > maxSize) {
            bitmap.recycle()
            return
        }
        cache.put(bitmap)
        currentSize += size
        trimToSize(maxSize)
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        getOrNull(width, height, config) ?: Bitmap.createBitmap(width, height, config)

    override fun getOrNull(width: Int, height: Int, config: Bitmap.Config): Bitmap? =
        getDirtyOrNull(width, height, config)?.apply { eraseColor(Color.TRANSPARENT) }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        getDirtyOrNull(width, height, config) ?: Bitmap.createBitmap(width, height, config)

    @Synchronized
    override fun getDirtyOrNull(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        val bitmap = cache.get(width, height, config) ?: return null
        currentSize -= bitmap.allocationByteCount
        return bitmap
    }

    override fun clear() = trimToSize(-1)

    @Synchronized
    override fun trimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clear()
        } else if (level in ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW until ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            trimToSize(currentSize / 2)
        }
    }

    @Synchronized
    private fun trimToSize(size: Int) {
        while (currentSize > size) {
            val removed = cache.removeLast() ?: run { currentSize = 0; return }
            currentSize -= removed.allocationByteCount
            removed.recycle()
        }
    }
}
