package transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.bitmap.BitmapPool
import coil.size.Size

/** A [Transformation] that crops an image into a circle. */
class CircleCropTransformation : Transformation {

    /**
     * Every instance yields the same key, because this transformation takes no parameters.
     */
    override fun key() = CircleCropTransformation::class.java.name

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        // Create the input paint and determine the diameter.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val diameter = minOf(input.width, input.height)
        val radius = diameter / 2f

        // Create the output bitmap.
        val config = input.config ?: Bitmap.Config.ARGB_8888
        val output = pool.get(diameter, diameter, config)

        Canvas(output).apply {
            drawCircle(radius, radius, radius, paint) // Draw the circle.
            // SRC_IN keeps image pixels only where the circle was already drawn, so everything
            // outside it stays transparent.
            paint.xfermode = srcInXfermode // Change the paint xfermode.
            // Centers the input on the circle. A 200x100 input gives a diameter of 100 and is
            // drawn at (-50, 0), which crops the sides.
            drawBitmap(input, radius - input.width / 2f, radius - input.height / 2f, paint) // Draw the image.
        }

        return output
    }

    override fun equals(other: Any?): Boolean {
        return other is CircleCropTransformation
    }

    /**
     * All instances are equal, so they must share one hash code.
     */
    override fun hashCode(): Int = CircleCropTransformation::class.java.hashCode()

    override fun toString(): String = "CircleCropTransformation()"

    private companion object {
        private val srcInXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
}
