package transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.Px
import coil.bitmap.BitmapPool
import coil.size.OriginalSize
import coil.size.PixelSize
import coil.size.Scale
import coil.size.Size
import coil.decode.DecodeUtils
import kotlin.math.roundToInt

/**
 * A [Transformation] that crops the edges of an image into rounded corners.
 *
 * @param topLeft The radius in pixels of the top left corner.
 * @param topRight The radius in pixels of the top right corner.
 * @param bottomLeft The radius in pixels of the bottom left corner.
 * @param bottomRight The radius in pixels of the bottom right corner.
 */
class RoundedCornersTransformation(
    @Px private val topLeft: Float = 0f,
    @Px private val topRight: Float = 0f,
    @Px private val bottomLeft: Float = 0f,
    @Px private val bottomRight: Float = 0f,
) : Transformation {

    /**
     * Negative radii are rejected here, so transform never sees them.
     */
    init {
        require(topLeft >= 0 && topRight >= 0 &&
            bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    /**
     * All four radii are part of the key, so results with different corners never share a key.
     */
    override fun key() = "${RoundedCornersTransformation::class.java.name}-" +
        "$topLeft,$topRight,$bottomLeft,$bottomRight"

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        // Create the input paint: Enable anti-aliasing and bilinear filtering.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // Create the output bitmap.
        val config = input.config ?: Bitmap.Config.ARGB_8888
        val (outputWidth, outputHeight) = when (size) {
            is PixelSize -> {
                // The FILL multiplier relates the input to the target. Dividing the target size by
                // it gives the output size in the input's pixel scale. For a 100x100 target and a
                // multiplier of 0.5, the output is 200x200.
                val multiplier = DecodeUtils.computeSizeMultiplier(
                    input.width,
                    input.height,
                    size.width,
                    size.height,
                    Scale.FILL
                )
                Pair(
                    (size.width / multiplier).roundToInt(), // width
                    (size.height / multiplier).roundToInt() // height
                )
            }
            is OriginalSize -> Pair(input.width, input.height) // width, height
        }
        val output = pool.get(outputWidth, outputHeight, config)

        Canvas(output).apply {
            // Clear the whole output first, so pixels outside the rounded path end up transparent
            // whatever the bitmap held before.
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            // These offsets center the input in the output, and a negative offset crops. A 400x200
            // input in a 200x200 output gives dx = -100 and dy = 0.
            val dx = (outputWidth - input.width) / 2f
            val dy = (outputHeight - input.height) / 2f
            // CLAMP repeats the edge pixels wherever the shifted input does not cover the output.
            val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(Matrix().apply { setTranslate(dx, dy) })
            }
            paint.shader = shader

            // Bounds is the output bitmap's size.
            val radii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft,
            )
            val bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
            // Radii go in (x, y) pairs, clockwise from the top left, so bottomRight comes before
            // bottomLeft.
            val path = Path().apply { addRoundRect(bounds, radii, Path.Direction.CW) }

            // Draw a rounded rectangle.
            drawPath(path, paint)
        }

        return output
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundedCornersTransformation &&
            topLeft == other.topLeft &&
            topRight == other.topRight &&
            bottomLeft == other.bottomLeft &&
            bottomRight == other.bottomRight
    }

    /**
     * Uses the same four fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoundedCornersTransformation(" +
            "topLeft=$topLeft, " +
            "topRight=$topRight, " +
            "bottomLeft=$bottomLeft, " +
            "bottomRight=$bottomRight)"
    }
}
