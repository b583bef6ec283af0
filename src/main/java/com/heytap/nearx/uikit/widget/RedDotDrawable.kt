package com.heytap.nearx.uikit.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * The red dot drawn after a title: a filled circle in dotRect over a background of bgColor.
 * pointMode 1 is the plain dot (the only mode callers use).
 */
class RedDotDrawable(
    private val pointMode: Int,
    bgColor: Int,
    context: Context,
    private val dotRect: RectF
) : Drawable() {
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bgColor }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = RED_DOT }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, bgPaint)
        if (pointMode == 1) {
            canvas.drawOval(dotRect, dotPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        dotPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        dotPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val RED_DOT = 0xFFF54F4F.toInt()
    }
}
