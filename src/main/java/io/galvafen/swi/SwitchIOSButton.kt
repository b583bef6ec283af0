package io.galvafen.swi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import io.galvafen.swi.R

/**
 * Simulate switch button of iOS style with
 * left line or right circle ( Android doesn't have this)
 * 自定义模拟 iOS系统 开关按钮, 左边有一条线, 右边有个圆圈(原生Android没有)
 */
class SwitchIOSButton : SwitchButton {
    /**
     * true to display small right circle
     */
    private var rightCircleShow = false

    /**
     * true to display left line
     */
    private var leftLineShow = false
    /**
     * left line height
     */
    private var leftLineHeight = 0
    /**
     * left line distance from the left side of the track
     */
    private var leftLineMarginLeft = 0
    /**
     * radius of right small circle
     */
    private var rightCircleRadius = 0
    /**
     * stroke width of right small circle
     */
    private var rightCircleWidth = 0
    /**
     * color of left line
     */
    @ColorInt
    private var leftLineColor = Color.WHITE
    /**
     * default width of left line is 2 pixels(2px)
     */
    private var leftLineWidth = 2
    @ColorInt
    private var rightCircleColor = Color.LTGRAY
    /**
     * distance from right circle to the right side of track
     */
    private var rightCircleMarginRight = leftLineMarginLeft - rightCircleRadius
    /**
     * draw left line
     */
    private var leftLinePath = Path()
    /**
     * draw right small circle
     */
    private var rightCirclePath = Path()
    private var leftLinePaint = Paint()
    private var rightCirclePaint = Paint()

    @JvmOverloads
    constructor(
            context: Context?,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        // Attributes must be read before the paints are built, because the paints copy the colours
        // and stroke width once and never re-read them.
        initAttrs(attrs)
        initPaints()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Defaults scale with the track and thumb sizes held by this view when this runs. For
        // example, trackHeight 50 gives a line height of 20, trackWidth 100 gives a left margin of
        // 20, and thumbRadius 20 gives a circle radius of 4. The toInt() calls truncate these
        // values.
        context.obtainStyledAttributes(attrs, R.styleable.SwitchButton).apply {
            leftLineColor = getColor(R.styleable.SwitchButton_iosLeftLineColor, Color.WHITE)
            leftLineHeight = getDimensionPixelOffset(R.styleable.SwitchButton_iosLeftLineHeight,
                    (trackHeight * 0.4f).toInt())
            leftLineWidth = getDimensionPixelOffset(R.styleable.SwitchButton_iosLeftLineWidth, 2)
            leftLineMarginLeft = getDimensionPixelOffset(R.styleable.SwitchButton_iosLeftLineMarginLeft,
                    (trackWidth * 0.2f).toInt())
            leftLineShow = getBoolean(R.styleable.SwitchButton_iosLeftLineShow, false)
            rightCircleColor = getColor(R.styleable.SwitchButton_iosRightCircleColor, Color.DKGRAY)
            rightCircleRadius = getDimensionPixelOffset(R.styleable.SwitchButton_iosRightCircleRadius,
                    (thumbRadius * 0.2f).toInt())
            rightCircleWidth = getDimensionPixelOffset(R.styleable.SwitchButton_iosRightCircleWidth, 2)
            // By default the circle sits as far from the right edge as the line sits from the
            // left.
            rightCircleMarginRight = getDimensionPixelOffset(R.styleable.SwitchButton_iosRightCircleMarginRight,
                    leftLineMarginLeft)
            rightCircleShow = getBoolean(R.styleable.SwitchButton_iosRightCircleShow, false)

            // The typed array must be recycled after reading, and no getter may be called on it
            // afterwards.
            recycle()
        }
    }

    private fun initPaints() {
        // draw left line paint
        leftLinePaint.style = Paint.Style.FILL
        leftLinePaint.strokeJoin = Paint.Join.ROUND
        leftLinePaint.strokeCap = Paint.Cap.ROUND
        leftLinePaint.color = leftLineColor
        leftLinePaint.isAntiAlias = true
        leftLinePaint.isDither = true
        // right small circle paint
        rightCirclePaint.style = Paint.Style.STROKE
        rightCirclePaint.strokeJoin = Paint.Join.ROUND
        rightCirclePaint.strokeCap = Paint.Cap.ROUND
        rightCirclePaint.color = rightCircleColor
        rightCirclePaint.strokeWidth = rightCircleWidth.toFloat()
        rightCirclePaint.isAntiAlias = true
        rightCirclePaint.isDither = true
    }

    private fun drawLeftLine(canvas: Canvas) {
        // draw left line
        leftLinePath.reset()
        RectF().also {
            it.left = leftLineMarginLeft.toFloat()
            it.right = it.left + leftLineWidth.toFloat()
            // The line is centred vertically in the view. For example, height 60 and line height
            // 20 give top 20 and bottom 40.
            it.top = (height - leftLineHeight) * 0.5f
            it.bottom = it.top + leftLineHeight.toFloat()
            leftLinePath.addRect(it, Path.Direction.CW)
        }
        canvas.save()
        canvas.drawPath(leftLinePath, leftLinePaint)
        canvas.restore()
    }

    private fun drawRightCircle(canvas: Canvas) {
        // right small circle
        rightCirclePath.reset()
        // The margin is measured to the circle's outer edge, not its centre. For example, width
        // 100, margin 20 and radius 4 put the centre at x 76.
        val centerX = width - rightCircleMarginRight - rightCircleRadius
        val centerY = height * 0.5f
        rightCirclePath.addCircle(centerX.toFloat(), centerY, rightCircleRadius.toFloat(), Path.Direction.CW)
        canvas.save()
        canvas.drawPath(rightCirclePath, rightCirclePaint)
        canvas.restore()
    }

    override fun drawSwitch(canvas: Canvas) {
        // The base switch is drawn first, so the line and circle are painted over it.
        super.drawSwitch(canvas)

        if (leftLineShow) drawLeftLine(canvas)
        if (rightCircleShow) drawRightCircle(canvas)
    }
}
