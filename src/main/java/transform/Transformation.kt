package transform

import android.graphics.Bitmap
import coil.bitmap.BitmapPool
import coil.size.Size

/** A transformation that modifies [Bitmap]s. */
interface Transformation {

    /**
     * Return a key that is unique for this [Transformation] instance and all
     * parameters needed to create it.
     */
    fun key(): String

    /**
     * Apply the [Transformation] to [input] and return the transformed [Bitmap].
     *
     * @param pool This image pool can be used to request a [Bitmap] which can be returned from [transform].
     */
    suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap
}
