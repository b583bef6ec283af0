/*
 * Draws a rounded, shadowed backdrop behind its first child and clips all children to rounded
 * corners. The constructor reads the attributes once into the shadow fields, and setLayer copies
 * them into shadowPaint. Each setter therefore changes a field, reapplies the paint and schedules
 * a redraw. dispatchDraw then paints the shadow before clipping and drawing the children.
 */
package com.heytap.store.product.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.heytap.store.product.R

class ShadowCardView : FrameLayout {
    private var shadowRadius = 0f
    private var shadowColor = 0
    private var shadowDx = 0f
    private var shadowDy = 0f
    private var cornersRadius = 0f
    private val shadowPaint: Paint = Paint()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        initAttributeSet(attrs)
        setLayer()
    }

    private fun initAttributeSet(attrs: AttributeSet?) {
        val ta = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowCardView)
        //获取xml里的阴影半径，水平偏移距离，垂直偏移距离，阴影颜色和圆角弧度
        shadowRadius = ta.getFloat(R.styleable.ShadowCardView_shadowRadius, 0.0f)
        shadowColor = ta.getColor(R.styleable.ShadowCardView_shadowColor, Color.GRAY)
        shadowDx = ta.getFloat(R.styleable.ShadowCardView_shadowDx, 0.0f)
        shadowDy = ta.getFloat(R.styleable.ShadowCardView_shadowDy, 0.0f)
        // Unlike the shadow values, which getFloat returns as raw pixel numbers, the corner radius
        // is a dimension, so 8dp becomes 8 times the display density in pixels.
        cornersRadius = ta.getDimension(R.styleable.ShadowCardView_cornersRadius, 0.0f)
        ta.recycle()
    }

    private fun setLayer() {
        with(shadowPaint) {
            // 设置画笔颜色
            color = Color.TRANSPARENT
            //设置画笔风格
            style = Paint.Style.FILL
            //设置抗锯齿
            isAntiAlias = true
            //设置阴影的颜色
            setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val clipPath = Path()
        //测量一个View大小值
        val rectF = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        clipPath.addRoundRect(rectF, cornersRadius, cornersRadius, Path.Direction.CW)
        val view = getChildAt(0)
        // The shadow follows the first child's bounds, so it shows only in space the child leaves
        // free inside this view. The paint itself is transparent, so only its shadow layer is
        // visible.
        canvas.drawRoundRect(
            view.left.toFloat(),
            view.top.toFloat(),
            view.right.toFloat(),
            view.bottom.toFloat(),
            cornersRadius,
            cornersRadius,
            shadowPaint
        )
        // The shadow is drawn before this clip, so only the children drawn next are cut to the
        // rounded outline of the whole view.
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }

    fun setCornersRadius(cornersRadius: Float) {
        this.cornersRadius = cornersRadius
        setLayer()
        postInvalidate()
    }

    fun setShadowColor(shadowColor: Int) {
        this.shadowColor = shadowColor
        setLayer()
        postInvalidate()
    }

    fun setShadowRadius(shadowRadius: Float) {
        this.shadowRadius = shadowRadius
        setLayer()
        postInvalidate()
    }
}
