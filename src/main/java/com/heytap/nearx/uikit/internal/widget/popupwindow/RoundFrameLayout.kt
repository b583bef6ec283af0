/*
 * Draws its children clipped to a rounded rectangle inset by its padding, with the corner radius
 * read from NXrfRadius or set through setRadius. onSizeChanged fills in the rectangle, which stays
 * empty until a size has been reported. dispatchDraw clips the canvas to the path on API 24 and
 * up; below that it masks an offscreen layer with the path instead.
 */
package com.heytap.nearx.uikit.internal.widget.popupwindow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

import com.heytap.nearx.uikit.R

class RoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val path = Path()
    /**
     * DST_IN keeps the layer's pixels only where the path is painted, which clears everything
     * outside the rounded rectangle.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }

    private var radius: Float = 0f
    private val rect = RectF()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NXRoundFrameLayout)
        radius = typedArray.getDimension(R.styleable.NXRoundFrameLayout_NXrfRadius, 0f)
        typedArray.recycle()
    }

    private fun drawRoundedLayer(canvas: Canvas) {
        // Children are drawn into the layer before the path so that the mask applies to them;
        // restore then composites the masked result back.
        canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        canvas.drawPath(buildClipPath(), paint)
        canvas.restore()
    }

    private fun drawClipped(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(buildClipPath())
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    private fun buildClipPath(): Path {
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        return path
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            drawClipped(canvas)
        } else {
            drawRoundedLayer(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a 200x100 view with 10px padding on every side gives a rect from (10,10) to
        // (190,90).
        rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), (w - paddingRight).toFloat(), (h - paddingBottom).toFloat())
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        postInvalidate()
    }
}
