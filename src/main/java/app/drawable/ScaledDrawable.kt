/*
 * Draws another Drawable scaled and centered inside this drawable's bounds. Each bounds change
 * recomputes an offset and a uniform scale, and draw applies them as a canvas transform. Alpha,
 * tint, color filter, level, state and animation calls go straight to the child, and its
 * invalidate and schedule requests are passed on through this drawable.
 */
package app.drawable

import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.content.res.ColorStateList
import android.os.Build

import androidx.annotation.RequiresApi

import coil.size.Scale

import coil.decode.DecodeUtils

import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

class ScaledDrawable @JvmOverloads constructor(
    private val child: Drawable,
    private val scaleType: Scale
) : Drawable(), Drawable.Callback, Animatable {

    private var offsetX = 0f
    private var offsetY = 0f
    private var scale = 1f

    init {
        // Makes the child's invalidate and schedule requests arrive at the Callback methods below,
        // which pass them to this drawable's own host.
        child.callback = this
    }

    override fun draw(canvas: Canvas) {
        // Restoring in finally undoes the translate and scale even if the child throws, so later
        // drawing on the shared canvas is not shifted.
        val checkpoint = canvas.save()
        try {
            canvas.translate(offsetX, offsetY)
            canvas.scale(scale, scale)
            child.draw(canvas)
        } finally {
            canvas.restoreToCount(checkpoint)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        val intrinsicWidth = child.intrinsicWidth
        val intrinsicHeight = child.intrinsicHeight
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            val boundsWidth = bounds.width()
            val boundsHeight = bounds.height()
            // Coil's multiplier takes the smaller of the width and height ratios for FIT and the
            // larger for FILL. For example, a 100x50 child in 200x200 bounds with FIT gives s =
            // min(2.0, 4.0) = 2.0, so l = 0 and t = (200 - 100) / 2 = 50.
            val s = DecodeUtils.computeSizeMultiplier(
                intrinsicWidth,
                intrinsicHeight,
                boundsWidth,
                boundsHeight,
                scaleType
            )
            // Center the scaled child inside the bounds.
            val l = ((boundsWidth - intrinsicWidth * s) / 2.0).roundToInt()
            val t = ((boundsHeight - intrinsicHeight * s) / 2.0).roundToInt()
            // The child keeps its intrinsic size and is resized only by the canvas scale in draw.
            child.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            // The centering offsets are relative to the bounds, so adding left and top turns them
            // into canvas coordinates.
            offsetX = (bounds.left + l).toFloat()
            offsetY = (bounds.top + t).toFloat()
            scale = s.toFloat()
        } else {
            // A child with no positive intrinsic size fills the bounds with no transform.
            child.bounds = bounds
            offsetX = 0f
            offsetY = 0f
            scale = 1f
        }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun getAlpha() = child.alpha

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getColorFilter() = child.colorFilter

    override fun getIntrinsicHeight() = child.intrinsicHeight

    override fun getIntrinsicWidth() = child.intrinsicWidth

    override fun getOpacity() = child.opacity

    override fun invalidateDrawable(who: Drawable) = invalidateSelf()

    /**
     * A child that is not Animatable reports not running, and start and stop do nothing for it.
     */
    override fun isRunning() = (child as? Animatable)?.isRunning ?: false

    override fun onLevelChange(level: Int) = child.setLevel(level)

    override fun onStateChange(state: IntArray) = child.setState(state)

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        scheduleSelf(what, time)
    }

    override fun setAlpha(alpha: Int) {
        child.alpha = alpha
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setColorFilter(colorFilter: ColorFilter?) {
        child.colorFilter = colorFilter
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setTint(tint: Int) { child.setTint(tint) }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun setTintBlendMode(blendMode: BlendMode?) {
        child.setTintBlendMode(blendMode)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setTintList(tint: ColorStateList?) { child.setTintList(tint) }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setTintMode(tintMode: PorterDuff.Mode?) {
        child.setTintMode(tintMode)
    }

    override fun start() {
        (child as? Animatable)?.start()
    }

    override fun stop() {
        (child as? Animatable)?.stop()
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        unscheduleSelf(what)
    }
}
