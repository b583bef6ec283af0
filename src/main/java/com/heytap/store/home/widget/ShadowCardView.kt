package com.heytap.store.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.heytap.store.home.R

/**
 * Draws a rounded, shadowed card behind its first child and clips all content to a rounded
 * rectangle of its own measured size.
 */
internal class ShadowCardView : FrameLayout {
    private var cornerRadius: Float = 0f

    private var shadowRadius: Float = 0f

    private var shadowColor = Color.GRAY

    private var shadowDx: Float = 0f

    private var shadowDy: Float = 0f

    /**
     * Configured in loadAttributes; the shadow layer is rebuilt when the shadow colour or radius
     * changes later.
     */
    private val shadowPaint = Paint()
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(attrs)
    }

    // 加载参数
    private fun loadAttributes(attrs: AttributeSet?) {
        // Recycled at the end of loadAttributes once every attribute has been read.
        @SuppressLint("Recycle") val a = context.obtainStyledAttributes(
            attrs, R.styleable.ShadowCardView
        )
        // Read with getFloat, so it is taken as a plain number, not a dimension converted to
        // pixels.
        shadowRadius =
            a.getFloat(R.styleable.ShadowCardView_shadowRadius, 0f) // 阴影半径 默认 0
        shadowColor = a.getColor(
            R.styleable.ShadowCardView_shadowColor, Color.GRAY
        ) // 阴影颜色 默认 灰色
        // Offsets are used only for the paint's shadow layer.
        val dx = a.getFloat(R.styleable.ShadowCardView_shadowDx, 0f) // 阴影x偏移 默认 0
        val dy = a.getFloat(R.styleable.ShadowCardView_shadowDy, 0f) // 阴影y偏移 默认 0
        shadowDx = dx
        shadowDy = dy
        // Unlike the shadow values, this is read as a dimension, so units such as dp are converted
        // to pixels.
        cornerRadius =
            a.getDimension(R.styleable.ShadowCardView_cornersRadius, 0f) // 圆角大小 默认 0
        // 设置画笔
        shadowPaint.apply {
            // A transparent fill lets only the shadow layer show, so the card body comes from the
            // child itself.
            color = Color.TRANSPARENT //画笔颜色一定要设置为完全透明，这样它只会显示阴影
            style = Paint.Style.FILL
            isAntiAlias = true // 抗锯齿开启
            setShadowLayer(shadowRadius, dx, dy, shadowColor) // 设置阴影参数
        }
        a.recycle()
    }

    // 在重绘之前，先绘制一个带有圆角和阴影的矩形，以达到阴影的效果
    override fun dispatchDraw(canvas: Canvas) {
        // 圆角路径
        val roundedRectPath = Path()
        // 圆角矩形，使用当前控件的宽高
        val roundedRect =
            RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat()) // 圆角矩形
        roundedRectPath.addRoundRect(
            roundedRect, cornerRadius, cornerRadius, Path.Direction.CW
        ) // 添加圆角矩形
        // 获取第一个子控件
        val child = getChildAt(0)
        // 阴影区域，使用子控件的边界
        val l = child.left.toFloat()
        val t = child.top.toFloat()
        val w = child.right.toFloat()
        val h = child.bottom.toFloat()
        // Drawn before clipPath, so the shadow is painted with the canvas not yet clipped by
        // roundedRectPath.
        canvas.drawRoundRect(
            l,
            t,
            w,
            h,
            cornerRadius,
            cornerRadius,
            shadowPaint
        ) // 绘制带阴影的圆角矩形

        // 限制画布，超出裁剪区域的部分不会显示
        canvas.clipPath(roundedRectPath)
        // 绘制内容
        super.dispatchDraw(canvas)
    }

    /**
     * 参数：设置圆角大小
     *
     * @param cornerRadius
     */
    fun setCornersRadius(cornerRadius: Float) {
        // Used by the next dispatchDraw, both for the shadow shape and for the clip path.
        this.cornerRadius = cornerRadius
        postInvalidate()
    }

    /**
     * 参数：设置阴影颜色
     *
     * @param shadowColor
     */
    fun setShadowColor(shadowColor: Int) {
        // The paint's shadow layer is rebuilt with the new colour.
        this.shadowColor = shadowColor
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        postInvalidate()
    }

    /**
     * 参数：设置阴影半径
     *
     * @param shadowRadius
     */
    fun setShadowRadius(shadowRadius: Float) {
        // Like setShadowColor, this rebuilds the paint's shadow layer.
        this.shadowRadius = shadowRadius
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        postInvalidate()
    }
}
