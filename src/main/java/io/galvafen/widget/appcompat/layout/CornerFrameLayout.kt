/*
 * A FrameLayout that clips its children to a rounded rectangle. The radius is read once from the
 * cornersRadius attribute in the constructor, and every dispatchDraw clips the canvas to a path
 * covering the measured size before the children are drawn.
 */
package io.galvafen.widget.appcompat.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import io.galvafen.appcompat.R

class CornerFrameLayout : FrameLayout {

    /**
     * Stays 0 when the attribute is absent, which gives square corners.
     */
    private var cornerRadius: Float = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(attrs)
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.CornerFrameLayout).apply {
            cornerRadius = getDimension(R.styleable.CornerFrameLayout_cornersRadius,0f)
        }.recycle()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        val path = Path()
        val rect = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // The clip must come before super.dispatchDraw so children are drawn inside the rounded
        // path; the view's own background is drawn before dispatchDraw and is not clipped here.
        canvas?.clipPath(path)
        super.dispatchDraw(canvas)
    }
}
