/*
 * A FrameLayout that draws a rounded, shadowed shape behind its first child and clips all children
 * to a rounded rectangle. The shadow comes from a transparent-filled Paint with a shadow layer.
 * The constructor reads the attributes once, and the setters update the paint and post a redraw.
 * dispatchDraw paints the shadow shape first and then sets the clip, so the clip does not cut the
 * shadow.
 */
package com.heytap.store.businessbase.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.heytap.store.base.R

/**
 * 带阴影的圆角卡片
 *
 * app:shadowRadius：阴影范围，像素单位
 *
 * app:shadowColor：阴影颜色
 *
 * app:shadowDx：阴影水平偏移，像素单位。正负对应左右
 *
 * app:shadowDy：阴影垂直偏移，像素单位。正负对应上下
 *
 * app:cornersRadius: 整体圆角半径，像素单位
 *
 */
class OppoShadowCardView  : FrameLayout  {

    private val paint = Paint()
    private var shadowRadius = 0f
    private var shadowColor = 0
    private var shadowDx = 0f
    private var shadowDy = 0f
    /**
     * A pixel distance that moves the top of the shadow shape down from the child's top.
     */
    private var marginDy = 0f
    private var cornersRadius = 0f //像素单位

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    fun setShadowRadius(value: Float) {
        shadowRadius = value
        // The paint keeps its own copy of the shadow values, so the layer must be set again after
        // any field changes.
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        postInvalidate()
    }

    fun setShadowColor(value: Int) {
        shadowColor = value
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        postInvalidate()
    }

    fun setCornersRadius(value: Float) {
        // The radius is read only in dispatchDraw, so a redraw is enough.
        cornersRadius = value
        postInvalidate()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OppoShadowCardView)
        // Radius, dx and dy are read with getFloat, so they are raw pixel numbers; cornersRadius
        // and marginDy use getDimension, which turns dp values into pixels.
        shadowRadius = typedArray.getFloat(R.styleable.OppoShadowCardView_shadowRadius, 0f)
        shadowColor = typedArray.getColor(R.styleable.OppoShadowCardView_shadowColor, Color.GRAY)
        shadowDx = typedArray.getFloat(R.styleable.OppoShadowCardView_shadowDx, 0f)
        shadowDy = typedArray.getFloat(R.styleable.OppoShadowCardView_shadowDy, 0f)
        cornersRadius = typedArray.getDimension(R.styleable.OppoShadowCardView_cornersRadius, 0f)
        marginDy = typedArray.getDimension(R.styleable.OppoShadowCardView_marginDy, 0f)

        // A transparent fill means only the shadow is visible, not the shape itself.
        paint.setColor(Color.TRANSPARENT)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)//阴影范围、水平偏移、垂直偏移、颜色
        typedArray.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        // The clip leaves out the bottom padding: a view 200 px high with paddingBottom 20 clips
        // children to rows 0 through 180.
        val rectF = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat()-paddingBottom)
        path.addRoundRect(rectF, cornersRadius, cornersRadius, Path.Direction.CW)

        // Requires at least one child; the shadow follows the bounds of the first child only.
        val childView = getChildAt(0)
        val childRectF = RectF(childView.left.toFloat(), childView.top+marginDy, childView.right.toFloat(),
            childView.bottom.toFloat())
        // The shadow corners are 4 px larger than the clip corners; for example, cornersRadius 16
        // gives a shadow shape with 20 px corners.
        canvas.drawRoundRect(childRectF, cornersRadius + 4, cornersRadius + 4, paint)
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }

}
