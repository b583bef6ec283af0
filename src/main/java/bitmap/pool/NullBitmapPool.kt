package bitmap.pool

import android.graphics.Bitmap

/** The pool of size 0: keeps nothing, so every get allocates a new bitmap and every put recycles. */
internal class NullBitmapPool : BitmapPool {

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun getOrNull(width: Int, height: Int, config: Bitmap.Config): Bitmap? = null

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap = get(width, height, config)

    override fun getDirtyOrNull(width: Int, height: Int, config: Bitmap.Config): Bitmap? = null

    override fun put(bitmap: Bitmap) = bitmap.recycle()

    override fun clear() = Unit

    override fun trimMemory(level: Int) = Unit
}
